// Stands in for OkHttp's client builder under the name the app's graph uses.
package http

typealias HttpClientBuilder = okhttp3.OkHttpClient.Builder
