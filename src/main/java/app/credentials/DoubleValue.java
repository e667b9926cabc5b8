/*
 * Wraps a non-null Double as a value object that answers two native method names, hasOwnProperty
 * and toString, from one shared unmodifiable table.
 */
package app.credentials;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.ui.dispatch.StringFormatter;
import checks.Assert;

public final class DoubleValue extends ProcessedEvent{

    public final Double value;

    /**
     * Built once in the static block and then wrapped as unmodifiable, so all instances share the
     * same lookup and no names can be added later.
     */
    public static final Map functions;

    static {
        final HashMap seed = new HashMap();
        seed.put("hasOwnProperty", ArrayBuiltin.INSTANCE);
        seed.put("toString", new IntegerBuiltin(3));
        functions = Collections.unmodifiableMap(seed);
    }

    public DoubleValue(final Double value) {
        // Rejecting null here lets equals and toString dereference value without further checks.
        Assert.checkNotNull(value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses Double.equals, so two NaN values compare equal, while 0.0 and -0.0 do not.
        return o instanceof DoubleValue && value.equals(((DoubleValue) o).value);
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final boolean hasNative(String str) {
        return functions.containsKey(str);
    }

    @Override
    public final EventProcessor resolveNative(String str) {
        // A name outside the table throws IllegalStateException instead of returning null.
        if (functions.containsKey(str)) {
            return (EventProcessor) functions.get(str);
        }
        throw new IllegalStateException(StringFormatter.concat("Native Method ", str, " is not defined for type DoubleWrapper."));
    }

    @Override
    public final String toString() {
        return value.toString();
    }
}
