// Stand-in for the interpreter's array value (null entries are holes) and its native array methods.
package app.credentials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ArrayValue extends ProcessedEvent {
    public static final Map functions = new HashMap();

    static {
        String[] names = {"hasOwnProperty", "concat", "every", "filter", "forEach", "indexOf", "join", "lastIndexOf", "map", "pop",
                "push", "reduce", "reduceRight", "reverse", "shift", "slice", "some", "sort", "splice", "unshift"};
        for (int i = 0; i < names.length; i++) {
            functions.put(names[i], new ArrayBuiltin(i));
        }
        functions.put("toString", new ArrayBuiltin(6));
    }

    public final ArrayList elements;

    public ArrayValue(ArrayList elements) {
        this.elements = elements;
    }

    public boolean hasIndex(int index) {
        return index >= 0 && index < elements.size() && elements.get(index) != null;
    }

    // The element at the index; holes and indices out of range read as undefined.
    public ProcessedEvent getElement(int index) {
        return hasIndex(index) ? (ProcessedEvent) elements.get(index) : Constants.UNDEFINED;
    }

    // Grows with holes or truncates.
    public void setLength(int length) {
        if (length < 0) {
            throw new IllegalArgumentException("Invalid array length");
        }
        while (elements.size() > length) {
            elements.remove(elements.size() - 1);
        }
        while (elements.size() < length) {
            elements.add(null);
        }
    }

    @Override
    public Object getValue() {
        return elements;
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

    // for-in order: the indices of present elements, as string values.
    @Override
    public Iterator iterator() {
        ArrayList keys = new ArrayList();
        for (int i = 0; i < elements.size(); i++) {
            if (hasIndex(i)) {
                keys.add(new StringValue(Integer.toString(i)));
            }
        }
        return keys.iterator();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            ProcessedEvent element = (ProcessedEvent) elements.get(i);
            if (i > 0) {
                builder.append(',');
            }
            if (element != null && element != Constants.UNDEFINED && element != Constants.NULL) {
                builder.append(Conversions.toStr(element));
            }
        }
        return builder.toString();
    }
}
