// Stand-in for the measurement frontend: logs events and keeps user and conditional properties.
package metrics;

import android.os.Bundle;
import core.ServiceComponent;
import interceptors.EventInterceptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;
import measurement.MeasurementContext;

public final class MeasurementFrontend extends ServiceComponent {
    public final AtomicReference cachedIdentifier = new AtomicReference();
    public final Set eventListeners = new CopyOnWriteArraySet();
    public final ArrayList<Bundle> events = new ArrayList<>();
    public final HashMap<String, Bundle> conditionalProperties = new HashMap<>();
    public EventInterceptor interceptor;
    public boolean initialized = true;

    public MeasurementFrontend(MeasurementService host, MeasurementContext context) {
        super(host, context);
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * This stub only stores the event in events; it never passes it to the interceptor or to the
     * registered OnEventListeners, unlike the library, which tells those listeners of each logged
     * event.
     */
    public synchronized void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean checkInterceptor, long timestamp) {
        Bundle event = new Bundle(params == null ? new Bundle() : params);
        event.putString("_o", origin);
        event.putString("_n", name);
        event.putLong("_t", timestamp);
        events.add(event);
    }

    public synchronized void setConditionalUserProperty(Bundle property, long creationTimestamp) {
        Bundle copy = new Bundle(property);
        copy.putLong("creation_timestamp", creationTimestamp);
        conditionalProperties.put(property.getString("name"), copy);
    }

    public synchronized void clearConditionalUserProperty(String origin, String name, Bundle params) {
        conditionalProperties.remove(name);
    }

    public void setEventInterceptor(EventInterceptor interceptor) {
        this.interceptor = interceptor;
    }
}
