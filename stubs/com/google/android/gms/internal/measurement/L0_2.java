// Stand-in for an EES config parcel (minified name).
package com.google.android.gms.internal.measurement;

public final class L0_2 {
    public final int programCount;

    public L0_2(int programCount) {
        this.programCount = programCount;
    }

    public int n() {
        return programCount;
    }
}
