// Made-up name (gestures.TouchSource) of Jetpack Compose foundation's MutableInteractionSource, joined to it.
package gestures

typealias TouchSource = androidx.compose.foundation.interaction.MutableInteractionSource
