// Stands in for the Kotlin stdlib's AbstractList.IteratorImpl (kind 6: an iterator over a list).
package app.iteration

open class IteratorImpl<E>(@Suppress("UNUSED_PARAMETER") kind: Int, val list: List<E>) : MutableIterator<E> {
    var index = 0

    override fun hasNext(): Boolean = index < list.size

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        return list[index++]
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
