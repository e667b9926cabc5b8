// Stand-in for Jetpack Compose ui's measuring (androidx.compose.ui.layout): measurables, placeables and the measure scope; constraints are passed packed in a Long, as compiled callers pass them.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.IntOffset

interface Measurable {
    fun measure(constraints: Long): Placeable
}

/** A measured child: its size, and where its parent's placement block put it. */
abstract class Placeable {
    @JvmField var width: Int = 0
    @JvmField var height: Int = 0
    var position: IntOffset = IntOffset(0, 0)

    abstract class PlacementScope {
        fun place(placeable: Placeable, x: Int, y: Int) {
            // Only stores the offset; Compose hands it to the placeable's placeAt with a z-index.
            placeable.position = IntOffset(x, y)
        }
    }
}

interface MeasureScope {
    /** The result of a measure: the size, and the block that places the children when run. */
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (Placeable.PlacementScope) -> Unit): MeasureResult
}
