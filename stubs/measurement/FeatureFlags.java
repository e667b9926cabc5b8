// Stand-in for the measurement library's per-app feature switches.
package measurement;

import java.util.HashSet;
import java.util.Set;

public final class FeatureFlags {
    public final Set<String> enabled = new HashSet<>();

    public boolean isEnabled(String appId, FeatureKey key) {
        return enabled.contains(appId + ":" + key.name());
    }

    // The names the measurement tasks use (R4.e_2): S0 is isEnabled, U0 whether measurement runs in the
    // service rather than the app, x the worker.
    public boolean serviceSide;
    public WorkScheduler x;

    public boolean S0(String appId, FeatureKey key) {
        return isEnabled(appId, key);
    }

    public boolean U0() {
        return serviceSide;
    }
}
