// Made-up name (app.ui.measure.Placeable) of Jetpack Compose ui's Placeable, joined to it.
package app.ui.measure;

public abstract class Placeable extends androidx.compose.ui.layout.Placeable {
}
