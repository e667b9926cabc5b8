// Stands in for Tink's ChaCha20 cipher base (InsecureNonceChaCha20Base): encrypts and decrypts with a caller's nonce.
package cipher;

import java.security.GeneralSecurityException;

public abstract class CipherBase {
    public abstract byte[] encrypt(byte[] nonce, byte[] plaintext) throws GeneralSecurityException;

    public abstract byte[] decrypt(byte[] nonce, byte[] ciphertext) throws GeneralSecurityException;
}
