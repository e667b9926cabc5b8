// Stands in for the Kotlin stdlib's internal Long.formatBytesInto (kotlin.uuid), which is not public.
package app.util;

public final class ClipUtils {
    /** Writes the low byteCount bytes of value as 2 * byteCount lowercase hex digits from offset on. */
    public static void writeHexDigits(long value, byte[] dst, int offset, int byteCount) {
        for (int i = offset + 2 * byteCount - 1; i >= offset; i--, value >>>= 4) {
            dst[i] = (byte) "0123456789abcdef".charAt((int) (value & 15));
        }
    }
}
