// Minified names (package p7) of the Kotlin collections facades (kotlin.collections.MapsKt, CollectionsKt), each member forwarding to the stdlib.
package p7

object z_2 {
    /** Map.getValue: the value for [key], or NoSuchElementException. */
    @JvmStatic fun <K, V> O(key: K, map: Map<K, V>): V = map.getValue(key)

    /** mapOf(pairs). */
    @JvmStatic fun <K, V> R(pairs: Array<out Pair<K, V>>): Map<K, V> = mapOf(*pairs)
}

object m_2 {
    /** listOf(elements). */
    @JvmStatic fun <T> E(elements: Array<out T>): List<T> = listOf(*elements)
}
