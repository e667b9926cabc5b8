// Stand-in for the measurement library's string concatenation helper.
package com.google.android.gms.internal.measurement;

public final class w1_2 {
    public static String j(int value, String prefix) {
        return prefix + value;
    }

    public static String k(String a, String b, String c) {
        return a + b + c;
    }
}
