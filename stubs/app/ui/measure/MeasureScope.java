// Made-up name (app.ui.measure.MeasureScope) of Jetpack Compose ui's MeasureScope, joined to it.
package app.ui.measure;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasureScope extends androidx.compose.ui.layout.MeasureScope {
    @Override
    MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock);
}
