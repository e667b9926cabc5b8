// Stands in for Tink's ChaCha20 (variant 0) and XChaCha20 (variant 1) ciphers, handing on to Tink.
package crypto;

import cipher.CipherBase;

import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20;
import com.google.crypto.tink.aead.internal.InsecureNonceXChaCha20;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class ChaCha20Cipher extends CipherBase {
    private final InsecureNonceChaCha20 chacha20;
    private final InsecureNonceXChaCha20 xchacha20;

    public ChaCha20Cipher(byte[] key, int initialCounter, int variant) throws InvalidKeyException {
        chacha20 = variant == 0 ? new InsecureNonceChaCha20(key, initialCounter) : null;
        xchacha20 = variant == 0 ? null : new InsecureNonceXChaCha20(key, initialCounter);
    }

    @Override
    public byte[] encrypt(byte[] nonce, byte[] plaintext) throws GeneralSecurityException {
        return chacha20 != null ? chacha20.encrypt(nonce, plaintext) : xchacha20.encrypt(nonce, plaintext);
    }

    @Override
    public byte[] decrypt(byte[] nonce, byte[] ciphertext) throws GeneralSecurityException {
        return chacha20 != null ? chacha20.decrypt(nonce, ciphertext) : xchacha20.decrypt(nonce, ciphertext);
    }
}
