// Made-up names (package datasource) of media3's DataSource, StatsDataSource, DataSpec, DataSourceInputStream and HttpDataSource.InvalidResponseCodeException.
package datasource

import android.net.Uri
import java.io.IOException
import java.io.InputStream

/** A source of bytes opened for a request. */
interface UpstreamSource {
    fun open(spec: RequestSpec): Long
    fun read(buffer: ByteArray, offset: Int, length: Int): Int
    fun uri(): Uri?
    fun responseHeaders(): Map<String, List<String>>
    fun close()
}

/** An upstream source that remembers the last opened uri. */
class CountingSource(val upstream: UpstreamSource) : UpstreamSource by upstream {
    /**
     * Only the uri is kept. media3's StatsDataSource also keeps the last response headers and
     * counts the bytes read.
     */
    var lastUri: Uri? = null

    override fun open(spec: RequestSpec): Long {
        lastUri = spec.uri
        return upstream.open(spec).also { lastUri = upstream.uri() ?: spec.uri }
    }
}

/** A request: uri, http method (1 GET, 2 POST), body, headers, position, length, cache key and flags. */
class RequestSpec(
    val uri: Uri, val method: Int, val body: ByteArray?, val headers: Map<String, String>?,
    val position: Long, val length: Long, val key: String?, val flags: Int
) {
    class Builder(
        var uri: Uri?, var method: Int, var body: Any?, var headers: Map<*, *>?,
        var position: Long, var length: Long, var key: Any?, var flags: Int
    )

    fun buildUpon() = Builder(uri, method, body, headers, position, length, key, flags)
}

/** Reads the source opened for [spec], opening it on the first read. */
class SpecInputStream(private val source: UpstreamSource, private val spec: RequestSpec) : InputStream() {
    private var opened = false
    private var closed = false

    override fun read(): Int {
        val one = ByteArray(1)
        return if (read(one, 0, 1) == -1) -1 else one[0].toInt() and 0xff
    }

    /**
     * Reads still reach the source after close. media3's DataSourceInputStream fails its state
     * check there.
     */
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (!opened) {
            source.open(spec)
            opened = true
        }
        return source.read(buffer, offset, length)
    }

    override fun close() {
        if (!closed) {
            source.close()
            closed = true
        }
    }
}

/** An http response with a code outside 2xx: the code and the response's header fields. */
class BadResponseCodeException(val responseCode: Int, val headerFields: Map<String, List<String>>?) :
    IOException("Response code: $responseCode")
