// Stand-in for the tag manager interpreter's base value type: own properties and native methods.
package app.credentials;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public abstract class ProcessedEvent {
    // Own properties; null until the first is set.
    public HashMap properties;

    public Object getValue() {
        return null;
    }

    public ProcessedEvent getProperty(String key) {
        Object value = properties == null ? null : properties.get(key);
        return value == null ? Constants.UNDEFINED : (ProcessedEvent) value;
    }

    public void setProperty(ProcessedEvent value, String key) {
        if (properties == null) {
            properties = new HashMap();
        }
        properties.put(key, value);
    }

    public boolean hasNative(String name) {
        return false;
    }

    public EventProcessor resolveNative(String name) {
        throw new IllegalStateException("Native Method " + name + " is not defined for type " + getClass().getSimpleName() + ".");
    }

    // for-in order: the own property keys as string values.
    public Iterator iterator() {
        return keyIterator();
    }

    public final Iterator keyIterator() {
        return new TransformingIterator(properties == null ? Collections.emptyIterator() : properties.keySet().iterator());
    }
}
