// Stand-in for Play Billing's logged API-failure event proto (billing result and event type).
package com.google.android.gms.internal.play_billing;

public final class R1_2 extends MessageBuilder.Message {
    public V1_2 details;
    public int eventType;

    public static Q1_2 q() {
        return new Q1_2();
    }

    public static void p(R1_2 m, int eventType) {
        m.eventType = eventType;
    }
}
