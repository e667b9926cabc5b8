// Stand-in for play-services' Preconditions.checkNotNull.
package checks;

public final class Preconditions {
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        return requireNonNull(value);
    }

    // Minified name of requireNonNull (s4.y_2.i).
    public static <T> T i(T value) {
        return requireNonNull(value);
    }
}
