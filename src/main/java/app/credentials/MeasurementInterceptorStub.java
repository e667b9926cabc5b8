/*
 * Receives binder transactions for event logging and hands each event to the service's executor as
 * an InterceptTask.
 */
package app.credentials;

import android.os.Bundle;
import android.os.Parcel;
import app.tagmanager.MeasurementInterceptor;

public final class MeasurementInterceptorStub extends BinderStub implements MeasurementInterceptor {
    public final ServiceHolder service;

    public MeasurementInterceptorStub(ServiceHolder serviceHolder) {
        super("com.google.android.gms.tagmanager.IMeasurementInterceptor");
        this.service = serviceHolder;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Any code other than 2 returns false without reading data.
        if (code != 2) {
            return false;
        }
        // Fields must be read in the sender's order: origin, name, Bundle, then timestamp.
        String origin = data.readString();
        String name = data.readString();
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
        long timestamp = data.readLong();
        ParcelUtils.enforceNoDataAvail(data);
        logEvent(timestamp, bundle, origin, name);
        reply.writeNoException();
        return true;
    }

    @Override
    public final void logEvent(long timestamp, Bundle params, String origin, String name) {
        // String.valueOf turns a null origin into "null", so origin "app" gives "app+gtm" and null
        // gives "null+gtm"; the raw origin is passed too.
        String prefixedOrigin = String.valueOf(origin);
        this.service.executor.execute(new InterceptTask(this, name, params, prefixedOrigin.concat("+gtm"), timestamp, origin, 0));
    }
}
