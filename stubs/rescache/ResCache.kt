// Made-up names (package rescache) of Jetpack Compose ui's resource caches (androidx.compose.ui.res), joined to them.
package rescache

typealias ResourceValueCache = androidx.compose.ui.res.ResourceIdCache
typealias VectorCache = androidx.compose.ui.res.ImageVectorCache
typealias VectorCacheKey = androidx.compose.ui.res.ImageVectorCache.Key
typealias ImageVectorResult = androidx.compose.ui.res.ImageVectorCache.ImageVectorEntry
