// Stand-in for the tag manager container value: a scalar, a list, a map or a macro reference.
package app.credentials;

public final class TypedValue {
    public final Object value;
    // The macro referred to, or null for a plain value.
    public final String macro;

    public TypedValue(Object value, String macro) {
        this.value = value;
        this.macro = macro;
    }

    @Override
    public String toString() {
        return macro != null ? "{{" + macro + "}}" : String.valueOf(value);
    }
}
