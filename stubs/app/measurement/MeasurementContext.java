// Stand-in for the measurement library's app-wide instance as the app receiver reads it: its
// logger, flags and worker.
package app.measurement;

import measurement.FeatureFlags;
import measurement.MeasurementLogger;

public final class MeasurementContext {
    public final MeasurementLogger logger = new MeasurementLogger();
    public final FeatureFlags config = new FeatureFlags();
    public final MeasurementScheduler scheduler = new MeasurementScheduler();

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
