// Minified names (package l0) of Jetpack Compose ui graphics: Brush, a path, a generic outline holding one, and the two graphics-layer modifier nodes with their layer block.
package l0

typealias ColorBrushImpl = androidx.compose.ui.graphics.Brush

/** A path: the figures added to it, in order. */
class ColorSource {
    /**
     * Only the figures' names are kept, as strings; Compose's Path holds the geometry that drawing
     * and outlines read.
     */
    val figures: MutableList<String> = ArrayList()

    override fun toString(): String = "Path$figures"
}

/** Outline.Generic: an outline given by a path. */
class ColorHolder(val source: ColorSource)

/** The graphics-layer modifier node built from a layer block. */
class LayoutModifierHolder(val layerBlock: Any?)

/** The graphics-layer modifier node built from layer values; its block applies them. */
class LayoutModifierHolder2(val layerBlock: Any?)

/** GraphicsLayerScope, whose setters compiled code calls by their minified names. */
typealias K_2 = androidx.compose.ui.graphics.GraphicsLayerScope
