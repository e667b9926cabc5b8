// Minified name (H6.j_2) of Jetpack Compose foundation's Canvas facade, forwarding to the stand-in's Canvas.
package H6

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object j_2 {
    /** Canvas(modifier, onDraw) in its compiled form. */
    @JvmStatic
    fun b(modifier: Modifier, onDraw: ((Any?) -> Any?)?, composer: Composer, changed: Int) {
        Canvas(modifier) { onDraw?.invoke(this) }
    }

    /** Sentry's SentryFileInputStream.Factory.create: with no span to trace, the stream itself. */
    @JvmStatic
    fun m(stream: java.io.FileInputStream, descriptor: java.io.FileDescriptor): java.io.FileInputStream = stream
}
