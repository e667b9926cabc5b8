// Stands in for Sentry replay's masking pass: paints over each node that must be masked.
package render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import io.sentry.android.replay.p_2
import io.sentry.android.replay.viewhierarchy.d_2

class NodeMaskPainter(val recorder: p_2, val bitmap: Bitmap, val canvas: Canvas, kind: Int) : (d_2) -> Boolean {
    private val paint = Paint().apply { color = Color.BLACK }

    override fun invoke(node: d_2): Boolean {
        // The mask is always black. Sentry replay instead picks each masked node's colour from the
        // node or the bitmap.
        if (node.shouldMask) canvas.drawRect(node.bounds, paint)
        return true
    }
}
