// Stand-in for a measurement library flag group supplier (minified name).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class j3_2 {
    public static final Supplier<l3_2> u = l3_2::new;
}
