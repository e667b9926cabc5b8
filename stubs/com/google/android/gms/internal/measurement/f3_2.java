// Stand-in for a measurement library flag group (minified name).
package com.google.android.gms.internal.measurement;

public final class f3_2 {
    public static final Flag c = new Flag(Boolean.FALSE);
}
