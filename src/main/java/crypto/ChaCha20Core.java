/*
 * Provides the ChaCha20 block-function pieces: the quarter round, ten double rounds over a 16-word
 * state, and little-endian byte-to-word conversion, which is used for the constants.
 */
package crypto;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public abstract class ChaCha20Core {
    // "expand 32-byte k" read as little-endian words
    public static final int[] constants = toLittleEndianInts(
            new byte[]{'e', 'x', 'p', 'a', 'n', 'd', ' ', '3', '2', '-', 'b', 'y', 't', 'e', ' ', 'k'});

    /**
     * Updates the four chosen state words in place with add, xor and rotate-left by 16, 12, 8 and
     * 7. Int addition wraps, which gives the mod 2^32 sum ChaCha20 uses.
     */
    public static void quarterRound(int a, int b, int c, int d, int[] block) {
        block[a] += block[b];
        block[d] = Integer.rotateLeft(block[d] ^ block[a], 16);

        block[c] += block[d];
        block[b] = Integer.rotateLeft(block[b] ^ block[c], 12);

        block[a] += block[b];
        block[d] = Integer.rotateLeft(block[d] ^ block[a], 8);

        block[c] += block[d];
        block[b] = Integer.rotateLeft(block[b] ^ block[c], 7);
    }

    /**
     * Ten iterations of four column rounds and four diagonal rounds give ChaCha20's 20 rounds, so
     * block must have at least 16 entries.
     */
    public static void doubleRounds(int[] block) {
        for (int i = 0; i < 10; ++i) {
            quarterRound(0, 4, 8, 12, block);
            quarterRound(1, 5, 9, 13, block);
            quarterRound(2, 6, 10, 14, block);
            quarterRound(3, 7, 11, 15, block);
            quarterRound(0, 5, 10, 15, block);
            quarterRound(1, 6, 11, 12, block);
            quarterRound(2, 7, 8, 13, block);
            quarterRound(3, 4, 9, 14, block);
        }
    }

    /**
     * Reads bs.length / 4 words, so any trailing 1 to 3 bytes are ignored; the 16-byte constant
     * yields 4 ints.
     */
    public static int[] toLittleEndianInts(byte[] bs) {
        IntBuffer b = ByteBuffer.wrap(bs).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] r = new int[b.remaining()];
        b.get(r);
        return r;
    }
}
