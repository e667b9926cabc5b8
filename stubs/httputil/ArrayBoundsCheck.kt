// Made-up name (httputil.ArrayBoundsCheck) of OkHttp's checkOffsetAndCount, forwarding to it.
package httputil

object ArrayBoundsCheck {
    fun checkOffsetAndCount(arrayLength: Long, offset: Long, count: Long) = okhttp3.internal.checkOffsetAndCount(arrayLength, offset, count)
}
