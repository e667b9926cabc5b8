// Stand-in for Play Billing's BillingClient.Builder.
package builders;

import android.content.Context;

import app.billing2.BillingClient;
import app.billing2.BinderStub;

import pending.PendingPurchases;

/**
 * Here the listener and pending purchases are public fields set directly, whereas the library
 * takes them through setter methods.
 */
public final class BillingClientBuilder {
    public final Context context;
    public Object listener;
    public PendingPurchases pendingPurchases;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    public BillingClient build() {
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (pendingPurchases == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        return new BinderStub(context, listener, pendingPurchases);
    }
}
