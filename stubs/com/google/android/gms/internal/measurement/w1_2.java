// Stands in for a minified helper class: the failure of a call.
package com.google.android.gms.internal.measurement;

import app.network.Failure;

public final class w1_2 {
    private w1_2() {
    }

    // The failure of a call, once the message is checked to be there.
    public static Failure q(int code, String message, String name, String value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        return new Failure(code, message);
    }
}
