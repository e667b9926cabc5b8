// Made-up name (app.cache.CacheControlParser) of OkHttp's CacheControl.parse, joined to it.
package app.cache

typealias CacheControlParser = okhttp3.CacheControl.Companion
