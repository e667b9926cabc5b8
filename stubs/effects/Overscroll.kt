// Made-up names (package effects) of Jetpack Compose foundation's overscroll effect, its configuration and the scrollable clip, joined to them.
package effects

typealias ScrollEffect = androidx.compose.foundation.OverscrollEffect
typealias EdgeGlowEffect = androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
typealias OverscrollConfig = androidx.compose.foundation.OverscrollConfiguration

object NoOverscroll {
    @JvmField val instance = androidx.compose.foundation.NoOpOverscrollEffect
}

object OverscrollLocals {
    @JvmField val config = androidx.compose.foundation.LocalOverscrollConfiguration
}

object ScrollClips {
    @JvmField val vertical = androidx.compose.foundation.VerticalScrollableClipModifier
    @JvmField val horizontal = androidx.compose.foundation.HorizontalScrollableClipModifier
}
