// Stand-in for a Play Billing internal value holder (minified name).
package com.google.android.gms.internal.play_billing;

public final class i2_2 {
    public final Object value;

    public i2_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
