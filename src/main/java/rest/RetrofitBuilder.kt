/*
 * Wraps a Retrofit.Builder around a base URL shared by all instances; prepare applies that URL,
 * and build finishes with the client.
 */
package rest

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds a Retrofit client for the backend at [baseUrl], the base_url setting read at start.
 */
class RetrofitBuilder(kind: Int) {
    private val builder = Retrofit.Builder()

    var client: OkHttpClient? = null

    val converterFactories get() = builder.converterFactories()

    val callAdapterFactories get() = builder.callAdapterFactories()

    fun prepare() {
        builder.baseUrl(baseUrl)
    }

    /**
     * client must be set first, or build throws because it is still null.
     */
    fun build(): Retrofit = builder.client(client!!).build()

    companion object {
        // Must be assigned before prepare runs; reading it unassigned throws
        // UninitializedPropertyAccessException.
        lateinit var baseUrl: String
    }
}
