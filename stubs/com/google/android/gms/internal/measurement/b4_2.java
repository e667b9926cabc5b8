// Stand-in for a measurement library flag group (minified name).
package com.google.android.gms.internal.measurement;

public final class b4_2 {
    public static final Flag h = new Flag(Boolean.FALSE);
    public static final Flag j = new Flag(Boolean.FALSE);
    public static final Flag e = new Flag(Boolean.FALSE);
    public static final Flag a = new Flag(Boolean.FALSE);
    public static final Flag k = new Flag(Boolean.FALSE);
}
