/*
 * Immutable 128-bit identifier made of two longs, compared and hashed by value. It prints in the
 * standard 36-character hyphenated form, with hex groups of 8, 4, 4, 4 and 12 characters built
 * from the high and low halves.
 */
package uuid;

import kotlin.text.Charsets;
import app.util.ClipUtils;

import java.io.Serializable;

public final class Uuid implements Serializable {
    public final long mostSigBits;
    public final long leastSigBits;

    /**
     * The all-zero identifier.
     */
    public static final Uuid NIL = new Uuid(0L, 0L);

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid v)) {
            return false;
        }
        return mostSigBits == v.mostSigBits &&
                leastSigBits == v.leastSigBits;
    }

    public int hashCode() {
        long bld = mostSigBits ^ leastSigBits;
        // XORing the halves and folding 64 bits into 32 means equal identifiers always hash alike.
        // NIL hashes to 0.
        return (int) bld ^ (int) (bld >> 32);
    }

    public String toString() {
        byte[] bytes = new byte[36];
        // The string is filled from the end backwards, with hyphens at positions 8, 13, 18 and 23.
        // The low half gives the last 12 characters, and its top 16 bits give the fourth group.
        ClipUtils.writeHexDigits(leastSigBits, bytes, 24, 6);
        bytes[23] = '-';
        ClipUtils.writeHexDigits(leastSigBits >>> 48, bytes, 19, 2);
        bytes[18] = '-';
        // From the high half, the lowest 16 bits give the third group, the next 16 bits the
        // second, and the top 32 bits the first 8 characters.
        ClipUtils.writeHexDigits(mostSigBits, bytes, 14, 2);
        bytes[13] = '-';
        ClipUtils.writeHexDigits(mostSigBits >>> 16, bytes, 9, 2);
        bytes[8] = '-';
        ClipUtils.writeHexDigits(mostSigBits >>> 32, bytes, 0, 4);
        return new String(bytes, Charsets.UTF_8);
    }
}
