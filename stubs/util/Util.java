// Stand-in for media3's Util time conversion.
package util;

public final class Util {
    /** Unset (Long.MIN_VALUE + 1) and end of source (Long.MIN_VALUE) pass unchanged. */
    public static long usToMs(long timeUs) {
        return (timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE) ? timeUs : timeUs / 1000;
    }
}
