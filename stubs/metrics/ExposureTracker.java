// Stand-in for the measurement ad exposure tracker: the time each unit was shown.
package metrics;

import java.util.HashMap;

public final class ExposureTracker {
    public final HashMap<String, Long> started = new HashMap<>();
    public final HashMap<String, Long> exposures = new HashMap<>();

    public synchronized void beginExposure(String unitId, long elapsedMs) {
        started.put(unitId, elapsedMs);
    }

    public synchronized void endExposure(String unitId, long elapsedMs) {
        Long start = started.remove(unitId);
        if (start != null) {
            exposures.merge(unitId, elapsedMs - start, Long::sum);
        }
    }
}
