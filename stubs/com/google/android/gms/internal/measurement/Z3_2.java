// Stand-in for the measurement library's flag holder; the trigger-URI flag is on, and u supplies its flag group (minified name).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class Z3_2 {
    public static final Supplier<b4_2> u = b4_2::new;

    public static boolean a() {
        return true;
    }
}
