// Stands in for the Kotlin stdlib's AbstractList.ListIteratorImpl.
package app.collect

import app.iteration.IteratorImpl

class ReadOnlyListIterator<E>(list: List<E>, index: Int) : IteratorImpl<E>(6, list), MutableListIterator<E> {
    init {
        if (index < 0 || index > list.size) throw IndexOutOfBoundsException("index: $index, size: ${list.size}")
        this.index = index
    }

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        return list[--index]
    }

    override fun previousIndex(): Int = index - 1

    override fun add(element: E) {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun set(element: E) {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
