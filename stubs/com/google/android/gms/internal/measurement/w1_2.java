// Stands in for a minified helper class: a double-checked provider for the app's graph and the failure of a call.
package com.google.android.gms.internal.measurement;

import app.di.AppComponent;
import app.di.ServiceProvider;
import app.network.Failure;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class w1_2 {
    private w1_2() {
    }

    // One instance per id for the life of the component.
    public static Provider<Object> r(AppComponent component, int id) {
        return DoubleCheck.provider(new ServiceProvider<Object>(component, id));
    }

    // The failure of a call, once the message is checked to be there.
    public static Failure q(int code, String message, String name, String value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        return new Failure(code, message);
    }
}
