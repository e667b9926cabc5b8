/*
 * Wraps an EventProcessor as a value whose only native method is hasOwnProperty. getValue returns
 * the wrapped processor itself, and toString delegates to it.
 */
package app.credentials;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.ui.dispatch.StringFormatter;

public final class ReferenceValue extends ProcessedEvent {
    /**
     * Unmodifiable after the static block, so the single hasOwnProperty entry is all that
     * resolveNative can return.
     */
    public static final Map functions;

    public final EventProcessor target;

    static {
        final HashMap seed = new HashMap();
        seed.put("hasOwnProperty", ArrayBuiltin.INSTANCE);
        functions = Collections.unmodifiableMap(seed);
    }

    public ReferenceValue(final EventProcessor eventProcessor) {
        this.target = eventProcessor;
    }

    @Override
    public final Object getValue() {
        return this.target;
    }

    @Override
    public final boolean hasNative(String str) {
        return functions.containsKey(str);
    }

    @Override
    public final Iterator iterator() {
        // Iteration comes from the inherited keyIterator, not from the wrapped target.
        return this.keyIterator();
    }

    @Override
    public final EventProcessor resolveNative(String str) {
        // An unknown name throws IllegalStateException instead of returning null.
        if (functions.containsKey(str)) {
            return (EventProcessor) functions.get(str);
        }
        throw new IllegalStateException(StringFormatter.concat("Native Method ", str, " is not defined for type InstructionReference."));
    }

    @Override
    public final String toString() {
        return this.target.toString();
    }
}
