// Stand-in for the interpreter's plain object value.
package app.credentials;

import java.util.HashMap;

public final class ObjectValue extends ProcessedEvent {
    // A frozen object drops property writes.
    public boolean frozen;

    public ObjectValue(HashMap properties) {
        this.properties = properties;
    }

    @Override
    public Object getValue() {
        return properties;
    }

    @Override
    public boolean hasNative(String name) {
        return "hasOwnProperty".equals(name);
    }

    @Override
    public EventProcessor resolveNative(String name) {
        return hasNative(name) ? ArrayBuiltin.INSTANCE : super.resolveNative(name);
    }

    @Override
    public String toString() {
        return "[object Object]";
    }
}
