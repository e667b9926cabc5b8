// Stands in for Coil's RealMemoryCache: the strong cache and the weak cache behind it; also joins the image.cache names of their types.
package image.cache

typealias CacheListener = memorycache.CacheListener
typealias CacheTrimmer = memorycache.CacheTrimmer

class MemoryCaches(val strongCache: CacheListener, val weakCache: CacheTrimmer)
