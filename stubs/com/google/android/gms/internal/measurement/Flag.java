// Stand-in for the measurement library phenotype flag (a() reads its value).
package com.google.android.gms.internal.measurement;

public final class Flag {
    public final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
