/*
 * Lets a Retrofit service method return Call<Result<T>>. The factory matches that return type,
 * asks Retrofit to convert the body as T, and wraps each call in ResultCall. ResultCall runs the
 * real call and turns every HTTP reply into a successful Response holding Outcome or Failure, so
 * callers check the Result rather than the HTTP status. Connection errors become Failure with -1,
 * while other throwables still reach onFailure.
 */
package session

import app.data.model.ErrorResponseSerializer
import app.network.Failure
import app.network.Outcome
import app.network.Result
import kotlinx.serialization.json.Json
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets service calls return Result: a 2xx body becomes Outcome, any other code a Failure with that
 * code and the body's "message" (else the HTTP message), a failed connection a Failure with -1.
 */
class CallAdapterFactory(kind: Int) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit to try the next factory, so only methods returning
        // Call<Result<...>> are taken here.
        if (getRawType(returnType) != Call::class.java) return null
        val resultType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(resultType) != Result::class.java) return null
        // For Call<Result<User>>, bodyType is User, which Retrofit's converter then decodes.
        val bodyType = getParameterUpperBound(0, resultType as ParameterizedType)
        return object : CallAdapter<Any, Call<Result<Any>>> {
            override fun responseType() = bodyType
            override fun adapt(call: Call<Any>): Call<Result<Any>> = ResultCall(call)
        }
    }
}

/**
 * ignoreUnknownKeys lets an error body carry fields besides those the serializer knows.
 */
private val errorJson = Json { ignoreUnknownKeys = true }

private class ResultCall(private val delegate: Call<Any>) : Call<Result<Any>> {
    override fun enqueue(callback: Callback<Result<Any>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callback.onResponse(this@ResultCall, Response.success(toResult(response)))
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                // Only an IOException, such as a timeout or no connection, becomes a Failure;
                // other throwables pass through unchanged.
                if (t !is IOException) return callback.onFailure(this@ResultCall, t)
                callback.onResponse(this@ResultCall, Response.success(Failure(-1, t.message.orEmpty())))
            }
        })
    }

    override fun execute(): Response<Result<Any>> = Response.success(toResult(delegate.execute()))

    private fun toResult(response: Response<Any>): Result<Any> {
        // A successful reply with no body, such as a 204, still gives an Outcome, holding Unit.
        if (response.isSuccessful) return Outcome(response.body() ?: Unit)
        val body = response.errorBody()?.string().orEmpty()
        // A parse failure, an empty body or an empty message all fall back to the HTTP reason
        // phrase; for example, a 404 whose body is {"message":"Not found"} gives Failure(404, Not
        // found).
        val message = runCatching { errorJson.decodeFromString(ErrorResponseSerializer, body).message }.getOrNull()
            ?.ifEmpty { null } ?: response.message()
        return Failure(response.code(), message)
    }

    /**
     * A Call runs only once, so a clone wraps a fresh clone of the delegate.
     */
    override fun clone(): Call<Result<Any>> = ResultCall(delegate.clone())
    override fun isExecuted() = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled() = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
