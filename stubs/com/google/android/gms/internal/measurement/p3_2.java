// Stand-in for a measurement library flag group supplier (minified name).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class p3_2 {
    public static final Supplier<r3_2> u = r3_2::new;
}
