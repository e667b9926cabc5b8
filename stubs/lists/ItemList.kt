// Stand-in for Guava's ImmutableList as the caption encoder reads it.
package lists

/**
 * Only iteration and size here; Guava's ImmutableList is a full List with indexed access.
 */
class ItemList<T>(private val items: List<T>) : Iterable<T> {
    val size: Int get() = items.size

    override fun iterator(): Iterator<T> = items.iterator()
}
