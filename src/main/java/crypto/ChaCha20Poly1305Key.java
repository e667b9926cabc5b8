/*
 * Builds a pair of ChaCha20Cipher objects from one key, with the mode choosing the cipher variant
 * and a capability check guarding construction.
 */
package crypto;

import app.animation.CipherPair;

import cipher.CipherBase;

import com.google.android.gms.internal.measurement.w1_2;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class ChaCha20Poly1305Key extends CipherPair {
    public final int mode;

    public ChaCha20Poly1305Key(int mode, byte[] key) throws GeneralSecurityException {
        super(0);
        this.mode = mode;
        if (!w1_2.a(1)) {
            throw new GeneralSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
        } else {
            // primary gets index 1 and secondary gets index 0, both from the same key.
            this.primary = createCipher(1, key);
            this.secondary = createCipher(0, key);
        }
    }

    @Override
    public final CipherBase createCipher(int index, byte[] key) throws InvalidKeyException {
        // Mode 0 passes 0 as the last constructor argument, and any other mode value passes 1.
        switch (this.mode) {
            case 0:
                return new ChaCha20Cipher(key, index, 0);
            default:
                return new ChaCha20Cipher(key, index, 1);
        }
    }
}
