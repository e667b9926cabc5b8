// Made-up name (interaction.IntoViewSpec) of Jetpack Compose foundation's BringIntoViewSpec, joined to it.
package interaction

typealias IntoViewSpec = androidx.compose.foundation.gestures.BringIntoViewSpec
