// Stand-in for a packed range (start in the high 32 bits, end in the low ones), as Compose's TextRange packs it.
package app.timeline;

public final class TimeRange {
    // Whether the value is in [start, end).
    public static boolean contains(long range, long value) {
        // A reversed range here contains nothing, unlike Compose's TextRange.contains, which tests
        // between the smaller and larger end.
        return (int) (range >> 32) <= value && value < (int) range;
    }
}
