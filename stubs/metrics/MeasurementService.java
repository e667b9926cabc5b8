// Stand-in for the measurement service as its app-side API reads it: frontend, worker, utils, screens, exposures and user properties.
package metrics;

import measurement.UserAttribute;

import java.util.ArrayList;
import measurement.MeasurementContext;

public final class MeasurementService {
    public final Logger logger = new Logger();
    public final Scheduler scheduler = new Scheduler();
    public final MeasurementUtils utils = new MeasurementUtils();
    public final ScreenTracker screenTracker = new ScreenTracker();
    public final ExposureTracker exposureTracker = new ExposureTracker();
    public final ArrayList<UserAttribute> userAttributes = new ArrayList<>();
    public final MeasurementFrontend frontend;

    public MeasurementService(MeasurementContext context) {
        this.frontend = new MeasurementFrontend(this, context);
    }

    public ExposureTracker getExposureTracker() {
        return exposureTracker;
    }

    public static void requireComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireScheduler(Object scheduler) {
        requireComponent(scheduler);
    }

    public static void requireUtils(Object utils) {
        requireComponent(utils);
    }
}
