// Made-up name (list.LazyItemsScope) of Jetpack Compose foundation's LazyListScope, joined to it.
package list

typealias LazyItemsScope = androidx.compose.foundation.lazy.LazyListScope
