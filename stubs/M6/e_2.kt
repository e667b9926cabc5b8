// Minified name (M6.e_2) of Jetpack Compose ui's painterResource in its compiled form, forwarding to it.
package M6

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object e_2 {
    @JvmStatic fun w(id: Int, changed: Int, composer: Composer): Painter = painterResource(id)
}
