/*
 * Makes one request to the bound billing service held by a BinderStub and returns the reply
 * Bundle. Failures come back as an error Bundle rather than an exception: a missing service, a
 * dead remote service and any other exception each map to a BillingResponses result. The service
 * reference is read under the client's lock, so a concurrent reset is seen either before or after
 * this call, never partway through it.
 */
package app.billing2;

import listeners.ResponseListener;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.p0_2;

import java.util.concurrent.Callable;

public final class ServiceRequestCallable implements Callable {
    public final int apiVersion;
    public final BinderStub client;
    public final String purchaseType;
    public final String pageToken;
    public final Bundle extras;

    public ServiceRequestCallable(BinderStub client, int apiVersion, String purchaseType, String pageToken, ResponseListener listener, Bundle bundle) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.purchaseType = purchaseType;
        this.pageToken = pageToken;
        this.extras = bundle;
    }

    @Override
    public final Object call() {
        BaseBundle bundle;
        try {
            com.google.android.gms.internal.play_billing.d_2 service;
            synchronized (client.lock) {
                // Later steps use only this local copy, so a reset of client.service after the
                // lock is released cannot change which service is called.
                service = client.service;
            }
            // A null service means the connection is gone, so a disconnected result is returned
            // without calling anything.
            if (service == null) {
                bundle = p0_2.g(BillingResponses.SERVICE_DISCONNECTED, 119);
            } else {
                String packageName = client.context.getPackageName();
                bundle = ((com.google.android.gms.internal.play_billing.b_2) service).F1(apiVersion, packageName, purchaseType, pageToken, extras);
            }
        } catch (DeadObjectException e) {
            BillingResult billingResult = BillingResponses.SERVICE_DISCONNECTED;
            String details = BillingLogHelper.describeException(e);
            bundle = p0_2.g(billingResult, 5);
            // Extra log details are attached only when describeException produces text.
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        } catch (Exception e) {
            BillingResult billingResult = BillingResponses.SERVICE_ERROR;
            String details = BillingLogHelper.describeException(e);
            bundle = p0_2.g(billingResult, 5);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        }
        return bundle;
    }
}
