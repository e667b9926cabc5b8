// Stand-in for the measurement utils: ids and conditional property bundles.
package metrics;

import android.os.Bundle;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public final class MeasurementUtils {
    public final SecureRandom random = new SecureRandom();

    public long generateId() {
        return random.nextLong();
    }

    public static List convertConditionalProperties(List properties) {
        ArrayList result = new ArrayList(properties.size());
        for (Object property : properties) {
            result.add(new Bundle((Bundle) property));
        }
        return result;
    }
}
