// Stand-in for the builder of Play Billing's API-failure event proto.
package com.google.android.gms.internal.play_billing;

public final class Q1_2 extends MessageBuilder<R1_2> {
    Q1_2() {
        super(new R1_2());
    }

    public void h(U1_2 details) {
        g();
        u.details = details.b();
    }
}
