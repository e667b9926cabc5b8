// Made-up names (modifiers.AlignmentSpecs, modifiers.ContentAlignment; also under modifier and uicore) of Jetpack Compose ui's Alignment and its companion's values.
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
