// Stands in for Sentry replay's frame writer: the frame as JPEG.
package capture

import android.graphics.Bitmap
import java.io.OutputStream

class FrameWriter(val kind: Int, val bitmap: Bitmap) {
    fun write(out: OutputStream) = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
}
