// Stand-in for androidx.collection's shared empty arrays.
package app.collections;

public final class ArrayDefaults {
    public static final long[] EMPTY_LONGS = new long[0];
}
