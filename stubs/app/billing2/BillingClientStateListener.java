// Stand-in for Play Billing's BillingClientStateListener.
package app.billing2;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
