// Joins Coil's MemoryCache.Builder under this name to the app's bundled copy of it, image.cache.MemoryCacheFactory.
package memory

typealias MemoryCacheBuilder = image.cache.MemoryCacheFactory
