// Stands in for the Kotlin stdlib's AbstractCollection as Java sees it: a MutableCollection whose mutators throw.
package app.collect

abstract class AbstractReadOnlyCollection<E> : AbstractCollection<E>(), MutableCollection<E> {
    abstract override fun iterator(): MutableIterator<E>

    final override fun add(element: E): Boolean = throw UnsupportedOperationException("Operation is not supported for read-only collection")
    final override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException("Operation is not supported for read-only collection")
    final override fun clear(): Unit = throw UnsupportedOperationException("Operation is not supported for read-only collection")
    final override fun remove(element: E): Boolean = throw UnsupportedOperationException("Operation is not supported for read-only collection")
    final override fun removeAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException("Operation is not supported for read-only collection")
    final override fun retainAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException("Operation is not supported for read-only collection")
}
