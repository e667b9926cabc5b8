// Stand-in for the measurement worker task that reads the user properties named with a prefix into a reference.
package metrics;

import measurement.UserAttribute;

import core.ServiceComponent;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class FrontendQueryTask implements Runnable {
    public final ServiceComponent component;
    public final AtomicReference reference;
    public final String origin;
    public final String prefix;
    public final boolean includeInternal;

    public FrontendQueryTask(ServiceComponent component, AtomicReference reference, String origin, String prefix, boolean includeInternal, int kind) {
        this.component = component;
        this.reference = reference;
        this.origin = origin;
        this.prefix = prefix;
        this.includeInternal = includeInternal;
    }

    // Internal properties start with "_".
    @Override
    public void run() {
        ArrayList<UserAttribute> result = new ArrayList<>();
        for (UserAttribute attribute : ((MeasurementService) component.host).userAttributes) {
            if ((prefix == null || attribute.name.startsWith(prefix)) && (includeInternal || !attribute.name.startsWith("_"))) {
                result.add(attribute);
            }
        }
        synchronized (reference) {
            reference.set(result);
            reference.notify();
        }
    }
}
