// Stand-in for the measurement service that stores properties and logs events.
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

    public void logEventFromApp(EventParcel event, String origin) {
        events.add(event);
    }
}
