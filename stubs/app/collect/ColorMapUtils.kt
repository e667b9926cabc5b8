// Made-up name (app.collect.ColorMapUtils) of the Kotlin stdlib's mapOf, forwarding to it.
package app.collect

object ColorMapUtils {
    fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)
}
