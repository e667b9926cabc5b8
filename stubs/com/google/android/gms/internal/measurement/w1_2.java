// Stands in for the outlined string helpers of Play services' measurement library (w1_2).
package com.google.android.gms.internal.measurement;

public final class w1_2 {
    /** The text followed by the number. */
    public static String j(int i, String str) {
        return str + i;
    }
}
