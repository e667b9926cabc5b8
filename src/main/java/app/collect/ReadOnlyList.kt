/*
 * Gives list subclasses read-only behavior: every positional mutator throws
 * UnsupportedOperationException, while equality, hashing and searches walk the elements through
 * iterator() or listIterator(). Iteration is delegated to IteratorImpl, list iteration to
 * ReadOnlyListIterator and sub-ranges to ReadOnlySubList, each of which is handed this list to
 * read from.
 */
package app.collect

import app.iteration.IteratorImpl

/** Implementation of [MutableList]. */
public abstract class ReadOnlyList<E> :
    AbstractReadOnlyCollection<E>(), MutableList<E> {

    override fun listIterator(): MutableListIterator<E> {
        return ReadOnlyListIterator(this, 0)
    }

    override fun listIterator(index: Int): MutableListIterator<E> {
        return ReadOnlyListIterator(this, index)
    }

    final override fun add(index: Int, element: E) {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun addAll(index: Int, elements: Collection<E>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    /**
     * Checks sizes first, so the loop never advances the other iterator past its end, then
     * compares element by element in order; any List can match, e.g. this [1, 2] equals an
     * ArrayList holding 1, 2.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is List<*>) return false
        if (size != other.size) return false
        val otherIterator = other.iterator()
        val thisIterator = iterator()
        while (thisIterator.hasNext()) {
            if (thisIterator.next() != otherIterator.next()) return false
        }
        return true
    }

    /**
     * Follows the List hash formula so equal lists of other types hash alike; for [1, null] it
     * gives 31 * (31 * 1 + 1) + 0 = 992.
     */
    final override fun hashCode(): Int {
        var hashCode = 1
        var iterator = iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            hashCode = 31 * hashCode + (element?.hashCode() ?: 0)
        }
        return hashCode
    }

    /**
     * Returns the position of the first equal element, or -1 when none matches or the list is
     * empty.
     */
    override fun indexOf(element: E): Int {
        var index = 0
        for (item in this) {
            if (item == element) return index
            index++
        }
        return -1
    }
    override fun iterator(): MutableIterator<E> {
        val iterator = IteratorImpl(6, this)
        return iterator
    }
    /**
     * Walks backward from the end; after previous() returns a match, nextIndex() equals that
     * element's index, e.g. in [a, b, a] the first previous() yields a and nextIndex() gives 2.
     */
    override fun lastIndexOf(element: E): Int {
        val iterator = listIterator(size)
        while (iterator.hasPrevious()) {
            if (iterator.previous() == element) {
                return iterator.nextIndex()
            }
        }
        return -1
    }
    final override fun removeAt(index: Int): E {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
    final override fun set(index: Int, element: E): E {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        return ReadOnlySubList(this, fromIndex, toIndex)
    }
}
