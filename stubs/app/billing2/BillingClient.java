// Stand-in for Play Billing's BillingClient.
package app.billing2;

import io.sentry.android.core.cache.a_2;
import params.ProductDetailsRequest;

public abstract class BillingClient {
    public abstract void queryProductDetailsAsync(ProductDetailsRequest params, a_2 listener);

    // Purchases by product id, with their tokens: only a test's own call sets one.
    private static final java.util.Map<String, String> purchases = new java.util.HashMap<>();

    public static void setPurchase(String productId, String purchaseToken) {
        purchases.put(productId, purchaseToken);
    }

    /** The store's purchase screen: answers unpaid (1, user canceled) unless a purchase was set. */
    public BillingResult launchBillingFlow(android.app.Activity activity, String productId, String offerToken) {
        return purchases.containsKey(productId) ? new BillingResult(0, "") : new BillingResult(1, "unpaid");
    }

    public String purchaseToken(String productId) {
        return purchases.get(productId);
    }

    public abstract void endConnection();

    /** The purchases the store reports to the client's listener: the token of each one set. */
    public kotlinx.coroutines.flow.Flow<Object> getPurchaseUpdates() {
        return kotlinx.coroutines.flow.FlowKt.asFlow(new java.util.ArrayList<Object>(purchases.values()));
    }

    /** Connects to the store; the stand-in's store is always there, so setup finishes at once. */
    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(new BillingResult(0, ""));
    }
}
