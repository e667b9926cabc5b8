// Stand-in for the content-type lambda that Jetpack Compose foundation's inline LazyListScope.items(list) builds: with the default contentType every item's type is null.
package common

class ItemContentType(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
