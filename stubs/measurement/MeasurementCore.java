// Stand-in for the measurement library's core (its store, scheduler, flags, logger, event builder and the events it dispatched).
package measurement;

public final class MeasurementCore {
    public final DatabaseHelper database = new DatabaseHelper(this);
    private final WorkerScheduler scheduler = new WorkerScheduler();
    private final FeatureFlags featureFlags = new FeatureFlags();
    private final AppLogger logger = new AppLogger();
    public boolean ready;
    private final EventBuilder eventBuilder = new EventBuilder();
    public final java.util.ArrayList<EventPayload> dispatched = new java.util.ArrayList<>();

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

    public EventBuilder getEventBuilder() {
        return eventBuilder;
    }

    public Object getClock() {
        return time.Clock.instance;
    }

    /**
     * Only records the event and ignores appId. Nothing is stored or sent, unlike the library's
     * dispatch.
     */
    public void dispatch(EventPayload event, String appId) {
        dispatched.add(event);
    }

    public AppLogger logger() {
        return logger;
    }
}
