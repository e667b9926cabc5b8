// Stands in for OkHttp's client and its builder under the names the app's graph uses.
package http

typealias HttpClient = okhttp3.OkHttpClient

typealias HttpClientBuilder = okhttp3.OkHttpClient.Builder
