// Stand-in for the interpreter's boolean value.
package app.credentials;

public final class BooleanValue extends ProcessedEvent {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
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
    public boolean equals(Object o) {
        return o instanceof BooleanValue && value == ((BooleanValue) o).value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
