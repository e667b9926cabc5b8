// Stand-in for androidx.collection's MutableObjectList: a growable list of objects.
package androidx.collection

class MutableObjectList<E>(initialCapacity: Int = 16) {
    private val elements = ArrayList<E>(initialCapacity)

    val size: Int get() = elements.size

    operator fun get(index: Int): E = elements[index]

    fun add(element: E): Boolean = elements.add(element)

    fun remove(element: E): Boolean = elements.remove(element)

    inline fun forEach(block: (E) -> Unit) {
        for (i in 0 until size) block(get(i))
    }
}
