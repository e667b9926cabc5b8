// Stands in for Tink's per-thread cipher holder (a ThreadLocal): kind 8 holds an AES/GCM/NoPadding cipher.
package pool;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class ByteArrayPool extends ThreadLocal<Cipher> {
    public final int kind;

    public ByteArrayPool(int kind) {
        this.kind = kind;
    }

    @Override
    protected Cipher initialValue() {
        try {
            return Cipher.getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
