// Stands in for a minified shared helper class: outlined string helpers, Tink's FIPS checks by
// kind (1 not FIPS, 2 needs BoringCrypto), handed on to Tink, and the failure of a call.
package com.google.android.gms.internal.measurement;

import app.di.AppComponent;
import app.di.ServiceProvider;
import app.network.Failure;
import com.google.crypto.tink.config.internal.TinkFipsUtil;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class w1_2 {
    public static boolean a(int kind) {
        return TinkFipsUtil.AlgorithmFipsCompatibility.values()[kind - 1].isCompatible();
    }

    public static boolean b(int kind) {
        return a(kind);
    }

    /** The text followed by the number. */
    public static String j(int i, String str) {
        return str + i;
    }

    // The failure of a call, once the message is checked to be there.
    public static Failure q(int code, String message, String name, String value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        return new Failure(code, message);
    }

    public static String k(String a, String b, String c) {
        return a + b + c;
    }

    // The graph's holder for one ServiceProvider id, built once and then shared.
    public static Provider<Object> r(AppComponent c, int id) {
        return DoubleCheck.provider(new ServiceProvider<Object>(c, id));
    }

    /** The builder's text followed by two more strings (Kotlin's outlined string template). */
    public static String m(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
