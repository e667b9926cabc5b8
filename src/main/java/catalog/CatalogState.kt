package catalog

/** The catalog list the lazy column shows: its items, in order. */
class CatalogState(val items: List<Any?>) {
    /** Discover's sections, when the catalog lists them. */
    val sections: List<Any?> get() = items
}
