// Made-up names (package billing) of Play Billing's ProductDetails and its SubscriptionOfferDetails, joined to their stand-ins.
package billing

typealias ProductInfo = app.billing2.ProductDetails
typealias PricingOffer = app.billing2.SubscriptionOfferDetails
