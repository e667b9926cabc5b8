// Stand-in for the EES event: name, timestamp and parameters (minified name).
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class c_2 {
    public final String a;
    public final long b;
    public final Map c;

    public c_2(String name, long timestamp, Map params) {
        this.a = name;
        this.b = timestamp;
        this.c = params;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && a.equals(((c_2) o).a) && b == ((c_2) o).b && c.equals(((c_2) o).c);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
