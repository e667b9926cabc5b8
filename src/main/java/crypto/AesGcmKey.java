/*
 * Wraps raw key bytes as an AES SecretKeySpec after a capability check and a key-size check. It
 * also picks the parameter spec type to pair with a given IV, depending on the runtime.
 */
package crypto;

import pool.ByteArrayPool;

import android.os.Build;

import com.google.android.gms.internal.measurement.w1_2;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import support.Platform;

import com.google.crypto.tink.subtle.Validators;

public final class AesGcmKey {
    public static final ByteArrayPool byteArrayPool = new ByteArrayPool(8);
    public final SecretKeySpec key;
    public final boolean initialized;

    /**
     * Throws GeneralSecurityException whenever w1_2.b(2) returns false. Otherwise the key length
     * is validated before the spec is built, so a rejected length throws and no object is created.
     */
    public AesGcmKey(byte[] key) throws GeneralSecurityException {
        if (!w1_2.b(2)) {
            throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
        } else {
            Validators.validateAesKeySize(key.length);
            this.key = new SecretKeySpec(key, "AES");
            this.initialized = true;
        }
    }

    /**
     * On non-Android runtimes, and on Android above API 19, returns a GCMParameterSpec with a
     * 128-bit tag over the whole IV. For example, a 12-byte IV on API 21 yields
     * GCMParameterSpec(128, iv, 0, 12).
     */
    public static AlgorithmParameterSpec newIvSpec(byte[] iv) {
        boolean useGcmSpec;
        int ivSize = iv.length;
        if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            int androidVersion = Platform.androidVersion;
            Integer sdkVersion = null;
            if (Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
                sdkVersion = Build.VERSION.SDK_INT;
            }
            // API level 19 and below gets an IvParameterSpec
            if ((sdkVersion != null ? sdkVersion.intValue() : -1) <= 19) {
                useGcmSpec = false;
                return useGcmSpec ? new GCMParameterSpec(128, iv, 0, ivSize) : new IvParameterSpec(iv, 0, ivSize);
            }
        }
        useGcmSpec = true;
        return useGcmSpec ? new GCMParameterSpec(128, iv, 0, ivSize) : new IvParameterSpec(iv, 0, ivSize);
    }
}
