// Made-up name (app.ui.measure.MeasurePolicy) of Jetpack Compose ui's MeasurePolicy, joined to it, with its measure call as compiled callers make it.
package app.ui.measure;

import java.util.List;

public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
