// Stand-in for Jetpack Compose foundation's overscroll: the effect (Android's edge glow, or none), its configuration local,
// the clip of a scrollable container, and Modifier.scrollable, which records itself (no touch arrives).
package androidx.compose.foundation

import android.content.Context
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.LayoutElement
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

interface OverscrollEffect {
    fun effectModifier(): Modifier
}

class OverscrollConfiguration(val glowColor: Color = Color(0xff666666))

val LocalOverscrollConfiguration = compositionLocalOf<OverscrollConfiguration?> { OverscrollConfiguration() }

class AndroidEdgeEffectOverscrollEffect(val context: Context, val overscrollConfig: OverscrollConfiguration) : OverscrollEffect {
    /**
     * Records the glow colour; no edge effect is drawn or stretched.
     */
    override fun effectModifier(): Modifier = Modifier.then(LayoutElement("edgeGlow", overscrollConfig.glowColor))
}

object NoOpOverscrollEffect : OverscrollEffect {
    override fun effectModifier(): Modifier = Modifier
}

/** A scrollable container clips its content along its scroll axis. */
val VerticalScrollableClipModifier: Modifier = Modifier.then(LayoutElement("clipScrollableContainer", Orientation.Vertical))
val HorizontalScrollableClipModifier: Modifier = Modifier.then(LayoutElement("clipScrollableContainer", Orientation.Horizontal))

/**
 * Keeps only orientation, enabled and reverseDirection; state, overscroll, fling and interaction
 * source are never used, so nothing scrolls.
 */
fun Modifier.scrollable(
    state: ScrollState, orientation: Orientation, overscrollEffect: OverscrollEffect?, enabled: Boolean, reverseDirection: Boolean,
    flingBehavior: FlingBehavior?, interactionSource: MutableInteractionSource?, bringIntoViewSpec: BringIntoViewSpec?
): Modifier = then(LayoutElement("scrollable", listOf(orientation, enabled, reverseDirection)))
