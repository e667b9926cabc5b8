// Stand-in for the measurement library's core (its store, scheduler, flags and logger).
package measurement;

public final class MeasurementCore {
    public final DatabaseHelper database = new DatabaseHelper(this);
    private final WorkerScheduler scheduler = new WorkerScheduler();
    private final FeatureFlags featureFlags = new FeatureFlags();
    private final AppLogger logger = new AppLogger();
    public boolean ready;

    public static void checkRegistered(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void ensureReady() {
        ready = true;
    }

    public WorkerScheduler scheduler() {
        return scheduler;
    }

    public FeatureFlags featureFlags() {
        return featureFlags;
    }

    public AppLogger logger() {
        return logger;
    }
}
