// Stand-in for a measurement library flag group supplier (minified name).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class d3_2 {
    public static final Supplier<f3_2> u = f3_2::new;
}
