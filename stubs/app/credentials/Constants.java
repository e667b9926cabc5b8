// Stand-in for the interpreter's internal values: undefined, null, and the break, continue and return signals.
package app.credentials;

public final class Constants extends ProcessedEvent {
    public static final Constants UNDEFINED = new Constants("undefined");
    public static final Constants NULL = new Constants("null");
    public static final Constants BREAK = new Constants("break");
    public static final Constants CONTINUE = new Constants("continue");

    public final String name;
    public final boolean isReturn;
    // The value a return signal carries.
    public final ProcessedEvent value;

    private Constants(String name) {
        this.name = name;
        this.isReturn = false;
        this.value = null;
    }

    public Constants(ProcessedEvent returnValue) {
        this.name = "return";
        this.isReturn = true;
        this.value = returnValue;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name;
    }
}
