// Stand-in for Play Billing's logging proto of a billing result (code, message, reason, detail).
package com.google.android.gms.internal.play_billing;

public final class V1_2 extends MessageBuilder.Message {
    public int code;
    public String message = "";
    public int reason;
    public String detail = "";

    public static U1_2 r() {
        return new U1_2();
    }

    public static void p(V1_2 m, int code) {
        m.code = code;
    }

    public static void o(V1_2 m, String message) {
        message.getClass();
        m.message = message;
    }

    public static void n(V1_2 m, String detail) {
        detail.getClass();
        m.detail = detail;
    }
}
