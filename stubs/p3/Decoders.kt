// Minified names (package p3) of Coil's decode classes (coil.decode) that its inlined SVG and BitmapFactory decoders use.
package p3

import android.graphics.Paint
import android.graphics.drawable.Drawable
import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import imagerequest.DecodeOptions
import java.io.InputStream
import okio.Buffer
import okio.ForwardingSource
import okio.Source

/** SvgDecoder: its source (a) and options (b). */
class u_2(@JvmField val a: ImageSource, @JvmField val b: DecodeOptions)

/** BitmapFactoryDecoder: its source (a), options (b) and EXIF orientation policy (d). */
class e_2(@JvmField val a: ImageSource, @JvmField val b: DecodeOptions, @JvmField val d: ExifOrientationPolicy)

/** DecodeResult: the drawable and whether it was sampled or scaled from the source. */
class g_2(val drawable: Drawable, val isSampled: Boolean)

/** ResourceMetadata: an image from an Android resource, drawn for density b. */
class q_2(val packageName: String, val resId: Int, @JvmField val b: Int) : ImageSource.Metadata()

/** ExceptionCatchingSource: keeps the exception a read threw (v), which BitmapFactory would swallow. */
class b_2(delegate: Source) : ForwardingSource(delegate) {
    @JvmField var v: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        v = e
        throw e
    }
}

/** ExifData: rotation in degrees (b) and whether the image is mirrored (a); c is neither. */
class j_2(@JvmField val b: Int, @JvmField val a: Boolean) {
    companion object {
        @JvmField val c = j_2(0, false)
    }
}

/** ExifUtils' MIME types whose EXIF orientation is read under RESPECT_PERFORMANCE. */
object n_2 {
    @JvmField val a = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

/** ExifUtils' paint for redrawing a rotated or mirrored bitmap. */
object m_2 {
    @JvmField val a = Paint(Paint.FILTER_BITMAP_FLAG)
}

/** ExifInterfaceInputStream: reports a large available() until the end, as ExifInterface takes it for the length. */
class k(private val delegate: InputStream) : InputStream() {
    private var available = 1 shl 30

    override fun read() = seen(delegate.read())
    override fun read(b: ByteArray, off: Int, len: Int) = seen(delegate.read(b, off, len))
    override fun skip(n: Long) = delegate.skip(n)
    override fun available() = available
    override fun close() = delegate.close()

    private fun seen(count: Int): Int {
        if (count == -1) available = 0
        return count
    }
}
