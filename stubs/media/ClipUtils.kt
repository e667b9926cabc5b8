// Made-up name (media.ClipUtils) of OkHttp's MediaType.get, forwarding to it; a malformed type throws IllegalArgumentException.
package media

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object ClipUtils {
    fun parse(value: String): MediaType = value.toMediaType()
}
