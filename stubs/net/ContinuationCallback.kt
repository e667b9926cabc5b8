// Stands in for androidx.credentials' callback that resumes the waiting coroutine with the result or the error.
package net

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationCallback(val continuation: Continuation<Any?>) {
    fun onResult(result: Any?) = continuation.resume(result)

    fun onError(error: Exception) = continuation.resumeWithException(error)
}
