// Minified name (A3.e_2) of Coil's size helper Dimension.toPx: a side in pixels, or for an undefined side the extreme the scale asks for.
package A3

import app.display.BinderStub
import app.login.ListConversions
import imagesize.ScaleMode

object e_2 {
    @JvmStatic
    fun d(dimension: ListConversions, scale: ScaleMode): Int =
        (dimension as? BinderStub)?.px ?: if (scale == ScaleMode.FILL) Int.MIN_VALUE else Int.MAX_VALUE
}
