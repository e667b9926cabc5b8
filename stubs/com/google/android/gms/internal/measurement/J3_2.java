// Stand-in for a measurement library flag group (minified name).
package com.google.android.gms.internal.measurement;

public final class J3_2 {
    public static final Flag b = new Flag(Boolean.FALSE);
}
