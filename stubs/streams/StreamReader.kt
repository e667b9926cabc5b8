// Made-up name (streams.StreamReader) of Guava's ByteStreams, handing on to it.
package streams

import java.io.InputStream

object StreamReader {
    @JvmStatic fun readAll(stream: InputStream): ByteArray = com.google.common.io.ByteStreams.toByteArray(stream)
}
