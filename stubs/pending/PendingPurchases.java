// Stand-in for Play Billing's PendingPurchasesParams.
package pending;

public final class PendingPurchases {
    public final boolean forSubscriptions;

    public PendingPurchases(boolean forSubscriptions) {
        this.forSubscriptions = forSubscriptions;
    }
}
