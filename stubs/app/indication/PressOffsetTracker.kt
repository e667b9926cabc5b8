// Made-up name (app.indication.PressOffsetTracker) of Compose foundation's offset of presses passed on from a child: the offset, and each original press's shifted copy.
package app.indication

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

class PressOffsetTracker(var offset: Offset) {
    val pressMap = HashMap<PressInteraction.Press, PressInteraction.Press>()
}
