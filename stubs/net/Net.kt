// Stands in for Retrofit's executor call (its transmitter the OkHttp call), its response and its callback.
package net

class HttpCall(@JvmField val transmitter: okhttp3.Call)

typealias HttpResponse = retrofit2.Response<*>

interface ResultListener {
    fun onFailure(call: HttpCall, error: Throwable?)

    fun onResponse(call: HttpCall, response: HttpResponse?)
}
