// Stand-in for the EES program error (minified name).
package com.google.android.gms.internal.measurement;

public final class I_2 extends Exception {
    public I_2(String message) {
        super(message);
    }
}
