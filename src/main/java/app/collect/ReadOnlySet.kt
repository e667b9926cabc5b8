/*
 * Gives read-only sets the set contract for equality and hashing, so they compare and hash
 * consistently with other Set implementations regardless of element order.
 */
package app.collect

/** Implementation of [MutableSet]. */
public abstract class ReadOnlySet<E> :
    AbstractReadOnlyCollection<E>(), MutableSet<E> {

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Set<*>) return false
        // Equal sizes plus containing every element of the other set means the same members.
        return size == other.size && containsAll(other)
    }

    /**
     * Sums element hashes with null counting as 0, so order is irrelevant: {1, 2} gives 3.
     */
    final override fun hashCode(): Int {
        var hashCode = 0
        var iterator = iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            hashCode += element?.hashCode() ?: 0
        }
        return hashCode
    }
}
