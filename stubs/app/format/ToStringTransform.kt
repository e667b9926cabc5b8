// Stands in for the Kotlin stdlib's AbstractMap entry format (kind 13): "key=value", the map itself as "(this Map)".
package app.format

class ToStringTransform(@Suppress("UNUSED_PARAMETER") kind: Int, private val map: Map<*, *>) : (Map.Entry<*, *>) -> CharSequence {
    override fun invoke(entry: Map.Entry<*, *>): CharSequence =
        (if (entry.key === map) "(this Map)" else entry.key.toString()) + "=" + (if (entry.value === map) "(this Map)" else entry.value.toString())
}
