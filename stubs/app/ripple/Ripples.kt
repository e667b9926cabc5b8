// Made-up names (package app.ripple) of Compose material-ripple's Android ripple: the indication instance (RippleState), its container and host views, and the ripple node; a ripple here is recorded, not drawn.
package app.ripple

import android.view.ViewGroup
import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DrawModifierNode
import app.layer.InteractionLayer

/** A view that shows one ripple at a time. */
class RippleHostView {
    var ripple: PressInteraction.Press? = null
        private set
    private var invalidate: () -> Unit = {}

    fun addRipple(interaction: PressInteraction.Press, bounded: Boolean, size: Long, radius: Int, color: Color, alpha: Float, onInvalidateRipple: () -> Unit) {
        ripple = interaction
        invalidate = onInvalidateRipple
        onInvalidateRipple()
    }

    fun removeRipple() {
        ripple = null
        invalidate()
    }
}

/** The host views of a parent view, one per indication instance. */
class RippleContainer(val parentView: ViewGroup) {
    private val hosts = HashMap<Any, RippleHostView>()

    /**
     * One host is made for each instance and kept for good, whereas Compose's container caps its
     * hosts and hands the oldest on to new instances.
     */
    fun getHost(instance: Any): RippleHostView = hosts.getOrPut(instance) { RippleHostView() }
}

fun createRippleContainer(parentView: ViewGroup): RippleContainer = RippleContainer(parentView)

class RippleState(
    val bounded: Boolean,
    val rippleRadius: Int,
    val color: State<Color>,
    val rippleAlpha: State<RippleAlpha>,
    val parentView: ViewGroup
) {
    var rippleContainer: RippleContainer? = null
    var rippleSize: Long = 0L
    val rippleHostView: MutableState<RippleHostView?> = mutableStateOf(null)
    // A no-op here, so ripple changes cause no redraw, unlike Compose's instance, which triggers
    // one.
    val invalidateRipple: () -> Unit = {}
    val stateLayer = InteractionLayer({ rippleAlpha.value }, bounded)
}

class RippleDrawNode(val bounded: Boolean, val rippleAlpha: () -> RippleAlpha) : Modifier.Node(), DrawModifierNode {
    var hasValidSize = false
    val pendingInteractions = MutableObjectList<PressInteraction>()
    val ripples = ArrayList<PressInteraction.Press>()
    var stateLayer: InteractionLayer? = null

    fun handlePressInteraction(interaction: PressInteraction) {
        when (interaction) {
            is PressInteraction.Press -> ripples.add(interaction)
            is PressInteraction.Release -> ripples.remove(interaction.press)
            is PressInteraction.Cancel -> ripples.remove(interaction.press)
        }
    }
}
