/*
 * Holds a key, a value and a read-only item list; equality and hash depend only on value.
 */
package app.credentials;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValueHolder {
    public static final String EMPTY = new String("");
    public final int key;
    public final Object value;
    public final List items;

    public ValueHolder(Integer key, Object value, ArrayList items) {
        this.key = key;
        this.value = value;
        this.items = Collections.unmodifiableList(items);
    }

    public final boolean equals(Object obj) {
        // key and items are ignored, so holders with equal values but different keys compare
        // equal.
        return (obj instanceof ValueHolder) && ((ValueHolder) obj).value.equals(this.value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        Object obj = this.value;
        if (obj == null) {
            // A null value logs a warning and returns the shared EMPTY instance instead of
            // throwing.
            Conversions.warn("Fail to convert a null object to string");
            return EMPTY;
        }
        return obj.toString();
    }
}
