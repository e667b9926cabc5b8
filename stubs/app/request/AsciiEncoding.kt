// Made-up name (app.request.AsciiEncoding) of Tink's Util.toBytesFromPrintableAscii, forwarding to it.
package app.request

import com.google.crypto.tink.internal.Util
import com.google.crypto.tink.util.Bytes

object AsciiEncoding {
    fun encode(s: String?): Bytes = Util.toBytesFromPrintableAscii(s)
}
