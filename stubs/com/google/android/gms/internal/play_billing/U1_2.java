// Stand-in for the builder of Play Billing's billing-result logging proto.
package com.google.android.gms.internal.play_billing;

public final class U1_2 extends MessageBuilder<V1_2> {
    U1_2() {
        super(new V1_2());
    }

    public void h(int reason) {
        g();
        u.reason = reason;
    }
}
