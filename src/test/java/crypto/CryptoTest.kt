/*
 * Checks the key wrappers: an AES-GCM key with its IV spec, ChaCha20-Poly1305 keys in the two
 * modes chosen by the first constructor argument, and the raw ChaCha20 block function against
 * fixed expected words. Keys and inputs are runs of consecutive bytes, so every case can be
 * reproduced.
 */
package crypto

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import javax.crypto.spec.GCMParameterSpec

class CryptoTest {
    /**
     * Counts up from the start value and wraps above 127 as toByte does; bytes(0x80, 32), for
     * example, gives 0x80 through 0x9f.
     */
    private fun bytes(from: Int, count: Int) = ByteArray(count) { (from + it).toByte() }

    private fun hex(s: String) = s.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    @Test
    fun aesGcmKeyAndIvSpecWithA128BitTag() {
        val key = AesGcmKey(bytes(0, 16))
        assertEquals("AES", key.key.algorithm)
        val spec = AesGcmKey.newIvSpec(bytes(100, 12)) as GCMParameterSpec
        // tLen is in bits, so 128 means a 16-byte tag.
        assertEquals(128, spec.tLen)
        assertArrayEquals(bytes(100, 12), spec.iv)
    }

    @Test(expected = InvalidAlgorithmParameterException::class)
    fun aesGcmRejectsWrongKeySize() {
        AesGcmKey(bytes(0, 17))
    }

    @Test
    fun chaCha20RoundTripAndMacKeyFromCounterZero() {
        // RFC 8439, 2.6.2: the Poly1305 key is the first 32 bytes of block 0.
        val key = ChaCha20Poly1305Key(0, bytes(0x80, 32))
        val nonce = hex("000000000001020304050607")
        assertArrayEquals(
            hex("8ad5a08b905f81cc815040274ab29471a833b637e3fd0da508dbb8e2fdd1a646"),
            key.secondary.encrypt(nonce, ByteArray(32)),
        )
        val sealed = key.primary.encrypt(nonce, "hello".toByteArray())
        assertEquals("hello", String(key.primary.decrypt(nonce, sealed)))
    }

    @Test
    fun xChaCha20TakesLongNonce() {
        // With 1 as the first argument the key takes 24-byte nonces, and a 12-byte nonce must
        // throw a GeneralSecurityException.
        val key = ChaCha20Poly1305Key(1, bytes(0, 32))
        val sealed = key.primary.encrypt(bytes(0, 24), "hello".toByteArray())
        assertEquals("hello", String(key.primary.decrypt(bytes(0, 24), sealed)))
        try {
            key.primary.encrypt(bytes(0, 12), "hello".toByteArray())
            throw AssertionError("short nonce accepted")
        } catch (expected: GeneralSecurityException) {
        }
    }

    @Test(expected = InvalidKeyException::class)
    fun chaCha20RejectsShortKey() {
        ChaCha20Poly1305Key(0, bytes(0, 16))
    }

    @Test
    fun chaCha20BlockMatchesRfc8439() {
        // RFC 8439, 2.3.2: key 00..1f, counter 1, nonce 000000090000004a00000000.
        val state = ChaCha20Core.constants + ChaCha20Core.toLittleEndianInts(bytes(0, 32)) + intArrayOf(1) +
            ChaCha20Core.toLittleEndianInts(hex("000000090000004a00000000"))
        // The rounds run in place on a copy because the original state is needed again for the
        // final add.
        val block = state.copyOf()
        ChaCha20Core.doubleRounds(block)
        // Int addition wraps, which gives each word modulo 2^32.
        val out = IntArray(16) { block[it] + state[it] }
        val expected = longArrayOf(
            0xe4e7f110, 0x15593bd1, 0x1fdd0f50, 0xc47120a3, 0xc7f4d1c7, 0x0368c033, 0x9aaa2204, 0x4e6cd4c3,
            0x466482d2, 0x09aa9f07, 0x05d7c214, 0xa2028bd9, 0xd19c12b5, 0xb94e16de, 0xe883d0cb, 0x4e3c50a2,
        ).map { it.toInt() }.toIntArray()
        assertArrayEquals(expected, out)
    }
}
