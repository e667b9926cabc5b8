// Minified names (package B0) of Jetpack Compose ui's Placeable and its placement scope: where a placeable was put, at which z-index and with which layer.
package B0

import Y0.IntOffsetMath

class LayoutNode {
    var offsetCorrection: Long = 0L
    var position: Long = 0L
    var zIndex: Float = 0f
    var layerBlock: Any? = null
    var placedBy: LayoutScope? = null

    fun placeAt(position: Long, zIndex: Float, layerBlock: Any?) {
        this.position = position
        this.zIndex = zIndex
        this.layerBlock = layerBlock
    }
}

class LayoutScope {
    companion object {
        /** Notes [scope] as the one placing [placeable]. */
        @JvmStatic
        fun prepare(scope: LayoutScope, placeable: LayoutNode) {
            placeable.placedBy = scope
        }

        /** Places [placeable] at its origin with a graphics layer built by [layerBlock]. */
        @JvmStatic
        fun placeWithLayer(scope: LayoutScope, placeable: LayoutNode, layerBlock: Any?) {
            prepare(scope, placeable)
            placeable.placeAt(IntOffsetMath.plus(0L, placeable.offsetCorrection), 0f, layerBlock)
        }
    }
}
