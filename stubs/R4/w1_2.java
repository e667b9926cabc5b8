// Stand-in for the measurement library's upload service (minified name): its components, counters and settings.
package R4;

import measurement.FeatureFlags;
import measurement.MeasurementLogger;
import measurement.WorkScheduler;

public final class w1_2 {
    public final WorkScheduler t = new WorkScheduler();
    private final FeatureFlags settings = new FeatureFlags();
    private final MeasurementLogger logger = new MeasurementLogger();
    public b0_2 D;
    public i_2 v;
    public j1_2 B;
    public I1_2 y;
    public S_2 A;
    public r1_2 x;
    public M4.D_2 w;
    /** Components built, and components initialised. */
    public int K;
    public int L;
    /** Set once every component is built. */
    public boolean F;
    /** Upload passes started. */
    public int uploads;

    public WorkScheduler A() {
        return t;
    }

    public FeatureFlags T() {
        return settings;
    }

    public MeasurementLogger r() {
        return logger;
    }

    public static void p(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    /** Starts an upload pass once started up. */
    public void H() {
        if (F) {
            uploads++;
        }
    }
}
