// Stand-in for Play Billing's BillingClientImpl: holds the store service and runs requests on its
// own threads.
package app.billing2;

import android.content.Context;

import app.ui2.ProductDetailsResult;

import com.google.android.gms.internal.play_billing.R1_2;
import com.google.android.gms.internal.play_billing.b_2;
import com.google.android.gms.internal.play_billing.d_2;
import com.google.android.gms.internal.play_billing.p0_2;

import io.sentry.android.core.cache.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

import params.ProductDetailsRequest;
import pending.PendingPurchases;

public class BinderStub extends BillingClient {
    public final Object lock = new Object();
    public final Context context;
    public final String libraryVersion = "7.1.1";
    public final long sessionId = System.currentTimeMillis();
    public final boolean pendingPurchasesEnabled;
    public final PendingPurchases pendingPurchasesConfig;
    public final Object listener;
    public final List<R1_2> loggedEvents = new ArrayList<>();
    public d_2 service;
    public boolean api20Supported = true;
    private ExecutorService executor;

    public BinderStub(Context context, Object listener, PendingPurchases pendingPurchases) {
        this.context = context;
        this.listener = listener;
        this.pendingPurchasesConfig = pendingPurchases;
        this.pendingPurchasesEnabled = pendingPurchases != null;
    }

    @Override
    protected Context getContext() {
        return context;
    }

    /** A client needs its context and a config of pending purchases. */
    public void checkState() {
        if (context == null || pendingPurchasesConfig == null) {
            throw new IllegalStateException("Billing client is not set up.");
        }
    }

    /** Logs the failure and gives an empty result carrying the error. */
    public ProductDetailsResult errorResult(BillingResult result, int reason, String message, Exception e) {
        p0_2.f("BillingClient", message, e);
        R1_2 event = BillingLogHelper.createEventPayloadWithString(reason, 7, result, BillingLogHelper.describeException(e));
        synchronized (lock) {
            loggedEvents.add(event);
        }
        return new ProductDetailsResult(result.code, result.message, new ArrayList());
    }

    @Override
    public void queryProductDetailsAsync(ProductDetailsRequest params, a_2 listener) {
        synchronized (lock) {
            if (executor == null) {
                executor = Executors.newFixedThreadPool(p0_2.a, new NamedThreadFactory());
            }
        }
        executor.submit(new TaskCallable(this, params, listener, 0));
    }

    // Minified names as a timed-out request calls them (P3.a_2): l sets the connection state (0 disconnected,
    // 2 connected), r logs a failed call with its reason and API call type.
    public int connectionState;

    public void l(int state) {
        connectionState = state;
    }

    public void r(int reason, int apiCall, BillingResult result) {
        R1_2 event = BillingLogHelper.createEventPayload(reason, apiCall, result);
        synchronized (lock) {
            loggedEvents.add(event);
        }
    }

    /** The device's store lists the app's subscription: a yearly offer with a week's free trial and a monthly one. */
    public static final String STORE_PRODUCT = "{\"productId\":\"premium\",\"type\":\"subs\",\"title\":\"Premium\",\"subscriptionOfferDetails\":["
            + "{\"basePlanId\":\"annual\",\"offerId\":\"annual-offer\",\"offerIdToken\":\"annual-offer-token\",\"pricingPhases\":["
            + "{\"priceAmountMicros\":0,\"priceCurrencyCode\":\"EUR\",\"billingPeriod\":\"P1W\"},{\"priceAmountMicros\":59990000,\"priceCurrencyCode\":\"EUR\",\"billingPeriod\":\"P1Y\"}]},"
            + "{\"basePlanId\":\"monthly\",\"offerId\":\"monthly-offer\",\"offerIdToken\":\"monthly-offer-token\",\"pricingPhases\":["
            + "{\"priceAmountMicros\":9990000,\"priceCurrencyCode\":\"EUR\",\"billingPeriod\":\"P1M\"}]}]}";

    /** Connects to the device's store (2 connected); a service a test set stays. */
    @Override
    public void startConnection(BillingClientStateListener listener) {
        synchronized (lock) {
            // Instead of binding to the Play Store's billing service as Play Billing does, this
            // stub builds an in-process store that holds only STORE_PRODUCT.
            if (service == null) {
                b_2 store = new b_2();
                try {
                    store.addProduct(STORE_PRODUCT);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                service = store;
            }
        }
        // A closed client (3) connects again here, while Play Billing answers startConnection on a
        // closed client with a developer error.
        l(2);
        super.startConnection(listener);
    }

    // Drops the store service and stops the request threads; the connection is then closed (3).
    @Override
    public void endConnection() {
        synchronized (lock) {
            service = null;
            if (executor != null) {
                executor.shutdownNow();
                executor = null;
            }
        }
        l(3);
    }
}
