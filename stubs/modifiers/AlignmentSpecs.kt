// Made-up names (modifiers.AlignmentSpecs, modifiers.ContentAlignment, modifiers.ClipUtils; also under modifier and uicore) of Jetpack Compose ui's Alignment, its companion's values and the clip modifier.
package modifiers

import androidx.compose.ui.Alignment

/** Alignment, which every alignment value implements. */
interface ContentAlignment : Alignment

object AlignmentSpecs {
    @JvmField val topStart = Alignment.TopStart as ContentAlignment
    @JvmField val center = Alignment.Center as ContentAlignment
    @JvmField val bottomCenter = Alignment.BottomCenter as ContentAlignment
    @JvmField val centerVertically = Alignment.CenterVertically
    @JvmField val start = Alignment.Start
    @JvmField val horizontalStart = Alignment.Start
    @JvmField val horizontalCenter = Alignment.CenterHorizontally
    /** The default alignment of a box's children. */
    @JvmField val standard = topStart
}

/** The clip modifier (Y6.e_2.p). */
object ClipUtils {
    @JvmStatic fun clip(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape) = Y6.e_2.p(modifier, shape)
}
