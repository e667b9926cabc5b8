// Stand-in for a measurement library flag group supplier (minified name).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class Z3_2 {
    public static final Supplier<b4_2> u = b4_2::new;
}
