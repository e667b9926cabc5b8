// Minified name (F.e_2) of Jetpack Compose foundation's RoundedCornerShape(percent), forwarding to it.
package F

import androidx.compose.foundation.shape.RoundedCornerShape

object e_2 {
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
