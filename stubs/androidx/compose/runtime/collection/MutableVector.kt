// Stand-in for Jetpack Compose runtime's MutableVector: a growable array read through its backing items and size.
package androidx.compose.runtime.collection

class MutableVector<T>(capacity: Int = 16) {
    var items: Array<Any?> = arrayOfNulls(capacity)
        private set
    var size: Int = 0
        private set

    fun add(element: T): Boolean {
        if (size == items.size) items = items.copyOf(maxOf(1, size * 2))
        items[size++] = element
        return true
    }

    fun clear() {
        items.fill(null, 0, size)
        size = 0
    }
}
