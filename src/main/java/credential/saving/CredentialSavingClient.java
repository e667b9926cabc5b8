/*
 * Configures a client for the Google Play services credential-saving service through overrides of
 * the s4.h base. The constructor passes 223 and the two callbacks to the base. u and v return the
 * service's interface descriptor and start action, and o wraps a returned binder in a
 * CredentialSavingServiceProxy. r returns one Bundle per client, q returns the feature list from
 * LessonActionHandler, and w and x both return true.
 */
package credential.saving;

import R3.A0;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.play.errors.r_2;

public final class CredentialSavingClient extends s4.h {
    /**
     * Created once per client and returned by every r() call, so a change made through one caller
     * is seen by all others.
     */
    public final Bundle extras = new Bundle();

    public CredentialSavingClient(Context context, Looper looper, A0 settings, r_2 connectionCallbacks, r_2 connectionFailedListener) {
        super(context, looper, 223, settings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int d() {
        return 17895000;
    }

    @Override
    public final IInterface o(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        } else {
            IInterface interface_ = binder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.ICredentialSavingService");
            // Reuses the local object when queryLocalInterface already returns a
            // CredentialSavingServiceProxy. Otherwise it wraps the binder with the same descriptor
            // string that u() returns, and version 0.
            return interface_ instanceof CredentialSavingServiceProxy ? (CredentialSavingServiceProxy) interface_ : new CredentialSavingServiceProxy(binder, "com.google.android.gms.auth.api.identity.internal.ICredentialSavingService", 0);
        }
    }

    @Override
    public final p4.d_2[] q() {
        return LessonActionHandler.features;
    }

    @Override
    public final Bundle r() {
        return this.extras;
    }

    @Override
    public final String u() {
        return "com.google.android.gms.auth.api.identity.internal.ICredentialSavingService";
    }

    @Override
    public final String v() {
        return "com.google.android.gms.auth.api.identity.service.credentialsaving.START";
    }

    @Override
    public final boolean w() {
        return true;
    }

    @Override
    public final boolean x() {
        return true;
    }
}
