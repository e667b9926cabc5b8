// Stand-in for media3's text Cue as the caption encoder reads it.
package captions

import android.graphics.Bitmap
import android.os.Bundle

class CaptionItem(val text: CharSequence?, val bitmap: Bitmap?) {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Only the text goes in; media3's Cue also bundles its layout fields.
        bundle.putCharSequence("0", text)
        return bundle
    }

    companion object {
        const val BITMAP_BYTES_KEY = "14"
    }
}
