// Stand-in for the measurement library's minified string-concatenation helper.
package com.google.android.gms.internal.measurement;

public final class w1_2 {
    public static String j(int value, String prefix) {
        return prefix + value;
    }

    public static String k(String first, String second, String third) {
        return first + second + third;
    }
}
