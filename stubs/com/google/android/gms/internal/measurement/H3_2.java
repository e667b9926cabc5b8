// Stand-in for a measurement library flag group supplier (minified name).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class H3_2 {
    public static final Supplier<J3_2> u = J3_2::new;
}
