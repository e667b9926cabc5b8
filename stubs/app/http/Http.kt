// Made-up names (package app.http) of OkHttp's request parts, joined to okhttp3.
package app.http

typealias CacheControl = okhttp3.CacheControl
typealias Headers = okhttp3.Headers
typealias HttpUrl = okhttp3.HttpUrl
typealias RequestBody = okhttp3.RequestBody
