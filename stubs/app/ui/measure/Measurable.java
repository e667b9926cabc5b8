// Made-up name (app.ui.measure.Measurable) of Jetpack Compose ui's Measurable, joined to it.
package app.ui.measure;

public interface Measurable extends androidx.compose.ui.layout.Measurable {
    @Override
    Placeable measure(long constraints);
}
