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

    // The names the measurement tasks read it under (R4.k0_2).
    public final FeatureFlags z = config;
    public final MeasurementLogger B = logger;
    public final R4.H1_2 E = new R4.H1_2(scheduler);
    public final R4.F0 I = new R4.F0(this);
    public final R4.a1 service = new R4.a1(E);

    public static void c(Object component) {
        checkInitialized(component);
    }

    public static void d(Object component) {
        checkInitialized(component);
    }

    public static void e(Object component) {
        checkInitialized(component);
    }
}
