// Stand-in for Play Billing's bundled ImmutableMap (built from alternating keys and values).
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class X_2 {
    public static Map a(int size, Object[] keysAndValues, Object builder) {
        Map map = new LinkedHashMap(size);
        for (int i = 0; i < size; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}
