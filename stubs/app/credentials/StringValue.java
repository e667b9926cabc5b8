// Stand-in for the interpreter's string value and its native string methods.
package app.credentials;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class StringValue extends ProcessedEvent {
    public static final Map functions = new HashMap();

    static {
        String[] names = {"charAt", "concat", "indexOf", "lastIndexOf", "match", "replace", "search", "slice", "split", "substring"};
        for (int i = 0; i < names.length; i++) {
            functions.put(names[i], new BuiltinFunction(20 + i));
        }
        functions.put("hasOwnProperty", ArrayBuiltin.INSTANCE);
    }

    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean hasNative(String name) {
        return functions.containsKey(name);
    }

    @Override
    public EventProcessor resolveNative(String name) {
        if (functions.containsKey(name)) {
            return (EventProcessor) functions.get(name);
        }
        return super.resolveNative(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringValue && value.equals(((StringValue) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
