// Stands in for a minified shared helper class: Tink's FIPS checks by kind (1 not FIPS, 2 needs BoringCrypto), handed on to Tink.
package com.google.android.gms.internal.measurement;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class w1_2 {
    public static boolean a(int kind) {
        return TinkFipsUtil.AlgorithmFipsCompatibility.values()[kind - 1].isCompatible();
    }

    public static boolean b(int kind) {
        return a(kind);
    }
}
