// Stands in for Guava's CollectPreconditions: a size must not be negative.
package collect;

public final class Checks {
    public static int checkSize(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
