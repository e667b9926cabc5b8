// Made-up name (app.layer.InteractionLayer) of Compose material-ripple's StateLayer: the hover, focus and drag interactions in progress; the newest one shows.
package app.layer

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import kotlinx.coroutines.CoroutineScope

class InteractionLayer(val rippleAlpha: () -> RippleAlpha, val bounded: Boolean) {
    private val interactions = ArrayList<Interaction>()

    val currentInteraction: Interaction? get() = interactions.lastOrNull()

    fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
        // Drag interactions are ignored here, unlike Compose's StateLayer, and the scope goes
        // unused, so nothing is animated.
        when (interaction) {
            is HoverInteraction.Enter, is FocusInteraction.Focus -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
        }
    }
}
