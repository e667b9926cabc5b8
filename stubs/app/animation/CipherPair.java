// Stands in for Tink's ChaCha20Poly1305 base: the cipher pair built from one key (counter 1 for data, counter 0 for the MAC key).
package app.animation;

import cipher.CipherBase;

import java.security.InvalidKeyException;

public abstract class CipherPair {
    public final int kind;
    public CipherBase primary;
    public CipherBase secondary;

    public CipherPair(int kind) {
        this.kind = kind;
    }

    public abstract CipherBase createCipher(int index, byte[] key) throws InvalidKeyException;
}
