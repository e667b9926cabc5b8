// Stands in for a minified shared helper class: small map builders.
package app.ui.dispatch;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StringFormatter {
    public static HashMap mapOf(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Map toUnmodifiable(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
