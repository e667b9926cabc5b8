// Made-up names (collections.CollectionSizes, collections.MapLookups) of the Kotlin stdlib's collectionSizeOrDefault and Map.getValue.
package collections

object CollectionSizes {
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

object MapLookups {
    @JvmStatic fun requireValue(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)
}
