// Minified name (I6.f_2) of coil-svg's copy of Dimension.toPx, as a float: joined to A3.e_2.
package I6

import app.login.ListConversions
import imagesize.ScaleMode

object f_2 {
    @JvmStatic
    fun B(dimension: ListConversions, scale: ScaleMode): Float = A3.e_2.d(dimension, scale).toFloat()
}
