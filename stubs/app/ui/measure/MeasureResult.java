// Made-up name (app.ui.measure.MeasureResult) of Jetpack Compose ui's MeasureResult, joined to it.
package app.ui.measure;

public interface MeasureResult extends androidx.compose.ui.layout.MeasureResult {
}
