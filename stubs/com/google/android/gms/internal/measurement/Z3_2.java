// Stand-in for the measurement library's flag holder; the trigger-URI flag is on.
package com.google.android.gms.internal.measurement;

public final class Z3_2 {
    public static boolean a() {
        return true;
    }
}
