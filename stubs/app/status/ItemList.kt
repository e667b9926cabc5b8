// Made-up names (package app.status) of Guava's ImmutableList and its empty RegularImmutableList, joined to collections.ItemList.
package app.status

typealias ItemList = collections.ItemList

object ArrayItemList {
    @JvmField
    val EMPTY = ItemList(emptyList())
}
