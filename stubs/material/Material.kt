// Made-up names (package material) of Jetpack Compose material3's Text, progress indicator and slider state, joined to the
// stand-in in androidx.compose.material3 and its minified names.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias SliderState = androidx.compose.material3.SliderState

object ProgressIndicator {
    /** CircularProgressIndicator in its compiled form (P.j1_2.a). */
    @JvmStatic
    fun show(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) =
        P.j1_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults)
}

/** Text in its compiled form (P.k2_2.b); [style] is a TextStyle under any of its names. */
object TextComponent {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = P.k2_2.b(
        text, modifier, color, fontSize, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style as androidx.compose.ui.text.TextStyle?, composer, changed, changed1, defaults
    )

    @JvmStatic
    @JvmName("renderText")
    fun renderText(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = text(text, modifier, color, fontSize, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

/** Made-up name of material3's SnackbarHostState. */
typealias ControlState = androidx.compose.material3.SnackbarHostState
