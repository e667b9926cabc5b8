// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails.
package app.billing2;

public final class SubscriptionOfferDetails {
}
