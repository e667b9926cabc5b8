// Stand-in for the builder of Play Billing's single-code logging proto.
package com.google.android.gms.internal.play_billing;

public final class f1_2 extends MessageBuilder<T1_2> {
    f1_2() {
        super(new T1_2());
    }
}
