// Stand-in for the measurement context's service lookup.
package util;

import java.util.HashMap;
import measurement.MeasurementContext;
import measurement.MeasurementService;

public final class HashCombiner {
    public static final HashMap<Object, MeasurementService> services = new HashMap<>();

    // The service of the context, made on first use.
    public static synchronized MeasurementService resolve(Object context) {
        return services.computeIfAbsent(context, key -> new MeasurementService((MeasurementContext) key));
    }
}
