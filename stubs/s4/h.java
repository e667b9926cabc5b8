// Stand-in for play-services' GmsClient: binds to the service answering its start action on this
// device (registered in services) and reports the outcome to its callbacks.
package s4;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import R3.A0;

import app.play.errors.r_2;

import java.util.HashMap;
import java.util.Map;

import playservices.ConnectionFailure;

public abstract class h {
    /** The service binders of this device by start action; play services installs none. */
    public static final Map<String, IBinder> services = new HashMap<>();

    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final A0 settings;
    public final r_2 connectionCallbacks;
    public final r_2 connectionFailedListener;
    public IInterface service;

    public h(Context context, Looper looper, int serviceId, A0 settings, r_2 connectionCallbacks, r_2 connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    public abstract int d();

    public abstract IInterface o(IBinder binder);

    public abstract p4.d_2[] q();

    public abstract Bundle r();

    public abstract String u();

    public abstract String v();

    public abstract boolean w();

    public abstract boolean x();

    /** Error 1 (SERVICE_MISSING) when no service answers the action. */
    public void connect() {
        // The binder is looked up and the outcome reported at once, on the caller's thread.
        // GmsClient binds with bindService and reports later on its looper.
        IBinder binder = services.get(v());
        service = binder == null ? null : o(binder);
        if (service == null) {
            connectionFailedListener.onConnectionFailed(new ConnectionFailure(1));
        } else {
            connectionCallbacks.onConnected(r());
        }
    }

    public boolean isConnected() {
        return service != null;
    }
}
