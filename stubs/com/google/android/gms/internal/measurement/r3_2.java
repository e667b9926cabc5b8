// Stand-in for a measurement library flag group (minified name).
package com.google.android.gms.internal.measurement;

public final class r3_2 {
    public static final Flag a = new Flag(Boolean.FALSE);
}
