// Stands in for Guava's ImmutableList and its builder under the names media3 code uses.
package collections

class ItemList(private val items: List<Any?>) : AbstractList<Any?>() {
    override val size: Int get() = items.size

    override fun get(index: Int): Any? = items[index]

    fun readOnlyIterator(): Iterator<Any?> = iterator()

    companion object {
        // Null items are kept; Guava's ImmutableList.copyOf throws on a null.
        @JvmStatic
        fun copyOf(items: Collection<Any?>): ItemList = ItemList(ArrayList(items))
    }
}

class ListBuilder {
    private val items = ArrayList<Any?>()

    fun add(item: Any?): ListBuilder = apply { items.add(item) }

    fun build(): ItemList = ItemList(ArrayList(items))
}
