// Stand-in for the measurement library's per-app feature switches.
package measurement;

import java.util.HashSet;
import java.util.Set;

public final class FeatureFlags {
    public final Set<String> enabled = new HashSet<>();

    public boolean isEnabled(String appId, FeatureKey key) {
        return enabled.contains(appId + ":" + key.name());
    }
}
