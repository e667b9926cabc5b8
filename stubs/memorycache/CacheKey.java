// Stands in for Coil's MemoryCache.Key under this name; the class is image.cache.CacheKey, which implements it.
package memorycache;

public interface CacheKey {
}
