// Stand-in for the measurement event conversion utils.
package measurement;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.c_2;
import java.util.HashMap;
import java.util.Map;

public final class EventUtils {
    public static HashMap bundleToMap(Bundle bundle, boolean deep) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            map.put(key, deep && value instanceof Bundle ? bundleToMap((Bundle) value, true) : value);
        }
        return map;
    }

    public static EventParcel toEventParcel(c_2 event) {
        Bundle bundle = new Bundle();
        for (Object entry : event.c.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            bundle.putString((String) e.getKey(), String.valueOf(e.getValue()));
        }
        return new EventParcel(event.a, new EventParams(bundle), "app", event.b);
    }
}
