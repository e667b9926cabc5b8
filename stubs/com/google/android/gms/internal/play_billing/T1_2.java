// Stand-in for Play Billing's logging proto that carries one code.
package com.google.android.gms.internal.play_billing;

public final class T1_2 extends MessageBuilder.Message {
    public int code;

    public static f1_2 p() {
        return new f1_2();
    }

    public static void o(T1_2 m, int code) {
        m.code = code;
    }
}
