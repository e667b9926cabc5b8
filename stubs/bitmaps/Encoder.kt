// Stands in for Coil's bitmap utilities: the bytes a bitmap takes.
package bitmaps

import android.graphics.Bitmap

object Encoder {
    @JvmStatic
    fun allocationSize(bitmap: Bitmap): Int {
        check(!bitmap.isRecycled) { "Cannot obtain size for recycled bitmap: $bitmap" }
        return bitmap.allocationByteCount
    }
}
