// Stands in for Sentry replay's screenshot recorder, its frame sink, and the caches of segment values and scope files.
package io.sentry.android.replay

import android.graphics.Bitmap
import android.graphics.Matrix
import capture.FrameWriter
import io.sentry.SentryOptions
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

fun interface FrameSink {
    fun f(bitmap: Bitmap, writer: FrameWriter)
}

class ReplayIntegration(@JvmField var A: FrameSink?)

// The recorder: D scales the view tree onto the frame, w receives frames, G is the last frame, E is set while capturing.
class p_2 {
    @JvmField
    var D = Matrix()

    @JvmField
    var w: ReplayIntegration? = null

    @JvmField
    var G: Bitmap? = null

    @JvmField
    val E = AtomicBoolean(false)
}

// The segment values of the ongoing replay: c stores one.
class g_2 {
    val values = LinkedHashMap<String, String>()

    fun c(key: String, value: String) {
        values[key] = value
    }
}

// The scope cache: h writes a value as JSON to a file of the cache directory.
class j_2(val options: SentryOptions, val directory: File) {
    fun h(value: Any?, fileName: String) {
        File(directory, fileName).writer().use { options.serializer.y(value, it) }
    }
}
