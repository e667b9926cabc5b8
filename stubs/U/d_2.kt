// Minified name (U.d_2) of Jetpack Compose runtime's MutableVector: [v] its size, [e] inserts a list, [o] is it not empty, [q] removes at an index.
package U

class d_2<T>(initial: Array<T?>) {
    private val items = ArrayList<T>(initial.size)

    val v: Int get() = items.size

    fun e(index: Int, elements: List<T>): Boolean = items.addAll(index, elements)

    fun o(): Boolean = items.isNotEmpty()

    fun q(index: Int): T = items.removeAt(index)
}
