// Stand-ins for OkHttp's request body over a byte array (RequestBody.create's body) and its media type, under the
// made-up names of package http.
package http

import okio.BufferedSink

typealias MediaType = okhttp3.MediaType

/**
 * No offset and no bounds check: writeTo always starts at byte 0, while RequestBody.create checks
 * offset and count up front.
 */
class ByteArrayBody(private val contentType: MediaType?, private val byteCount: Int, private val content: ByteArray) : okhttp3.RequestBody() {
    override fun contentType() = contentType

    override fun contentLength() = byteCount.toLong()

    override fun writeTo(sink: BufferedSink) {
        sink.write(content, 0, byteCount)
    }
}
