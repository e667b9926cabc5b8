// Stand-in for Play Billing's BillingClient.
package app.billing2;

import io.sentry.android.core.cache.a_2;
import params.ProductDetailsRequest;

public abstract class BillingClient {
    public abstract void queryProductDetailsAsync(ProductDetailsRequest params, a_2 listener);

    // Purchases by device (its application), then by product id, with their tokens: only a test's own call sets one.
    private static final java.util.Map<Object, java.util.Map<String, String>> purchases = new java.util.WeakHashMap<>();

    public static void setPurchase(android.content.Context context, String productId, String purchaseToken) {
        purchasesOn(context).put(productId, purchaseToken);
    }

    private static java.util.Map<String, String> purchasesOn(android.content.Context context) {
        return purchases.computeIfAbsent(context.getApplicationContext(), device -> new java.util.HashMap<>());
    }

    /** The context the client was built with. */
    protected abstract android.content.Context getContext();

    /** The store's purchase screen: answers unpaid (1, user canceled) unless a purchase was set. */
    public BillingResult launchBillingFlow(android.app.Activity activity, String productId, String offerToken) {
        return purchasesOn(getContext()).containsKey(productId) ? new BillingResult(0, "") : new BillingResult(1, "unpaid");
    }

    public abstract void endConnection();

    /** The purchases the store reports to the client's listener: the token of each one set. */
    public kotlinx.coroutines.flow.Flow<Object> getPurchaseUpdates() {
        return kotlinx.coroutines.flow.FlowKt.asFlow(new java.util.ArrayList<Object>(purchasesOn(getContext()).values()));
    }

    /** Connects to the store; the stand-in's store is always there, so setup finishes at once. */
    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(new BillingResult(0, ""));
    }
}
