// Stand-in for the analytics hit-data model base: copies its values into another and formats them.
package model;

import java.util.Map;
import java.util.TreeMap;

public abstract class ConfigModel {
    // Copies this instance's values into target.
    public abstract void copyTo(ConfigModel target);

    // "{key=value, ...}" in key order, leaving out null, empty, zero and false values.
    public static String format(int depth, Map values) {
        StringBuilder builder = new StringBuilder();
        for (Object entry : new TreeMap(values).entrySet()) {
            Object value = ((Map.Entry) entry).getValue();
            if (value == null || "".equals(value) || Integer.valueOf(0).equals(value) || Boolean.FALSE.equals(value)) {
                continue;
            }
            builder.append(builder.length() == 0 ? "" : ", ").append(((Map.Entry) entry).getKey()).append('=').append(value);
        }
        return "{" + builder + "}";
    }
}
