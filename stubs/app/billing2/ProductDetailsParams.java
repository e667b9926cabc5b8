// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.
package app.billing2;

/**
 * This class is empty here, while Play Billing's class carries the ProductDetails and the offer
 * token for a billing flow.
 */
public final class ProductDetailsParams {
}
