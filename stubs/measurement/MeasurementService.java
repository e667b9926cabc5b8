// Stand-in for the measurement service: stores properties, logs events, queues its remote calls.
package measurement;

import java.util.ArrayList;
import java.util.HashMap;

public final class MeasurementService {
    public final MeasurementLogger logger = new MeasurementLogger();
    public final ConfigStore configStore = new ConfigStore();
    public final EventUtils eventUtils = new EventUtils();
    public final HashMap<String, Object> userProperties = new HashMap<>();
    public final HashMap<String, ConditionalProperty> conditionalProperties = new HashMap<>();
    public final ArrayList<EventParcel> events = new ArrayList<>();
    public boolean prepared;
    public final MeasurementContext context;
    public final MeasurementUtils utils;
    public TriggerService triggerService;
    public final ArrayList<Runnable> queue = new ArrayList<>();

    public MeasurementService(MeasurementContext context) {
        this.context = context;
        this.utils = new MeasurementUtils(context);
    }

    public MeasurementUtils getPlayer() {
        return utils;
    }

    // Service work runs at once while the remote service is connected, else waits in order until
    // flushQueue runs it.
    public void enqueue(Runnable task) {
        // Runs the task on the caller's thread while triggerService is set. Nothing in this stub
        // connects a service, so tasks wait in the queue until flushQueue is called.
        if (triggerService != null) {
            task.run();
            return;
        }
        synchronized (this) {
            queue.add(task);
        }
    }

    public void flushQueue() {
        while (true) {
            Runnable task;
            synchronized (this) {
                if (queue.isEmpty()) {
                    return;
                }
                task = queue.remove(0);
            }
            task.run();
        }
    }

    public ConfigSnapshot getConfig(boolean forUpload) {
        return new ConfigSnapshot(context.context.getPackageName());
    }

    public MeasurementLogger logger() {
        return logger;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    public void prepare() {
        prepared = true;
    }

    public void setUserProperty(UserAttribute attribute, AppMetadata metadata) {
        userProperties.put(attribute.name, attribute.getValue());
    }

    public void removeUserProperty(String name, AppMetadata metadata) {
        userProperties.remove(name);
    }

    public void setConditionalProperty(ConditionalProperty property, AppMetadata metadata) {
        conditionalProperties.put(property.attribute.name, property);
    }

    public void removeConditionalProperty(ConditionalProperty property, AppMetadata metadata) {
        conditionalProperties.remove(property.attribute.name);
    }

    /**
     * Only keeps the event in memory and ignores origin. The library's service stores logged
     * events for later upload, which this stub skips.
     */
    public void logEventFromApp(EventParcel event, String origin) {
        events.add(event);
    }
}
