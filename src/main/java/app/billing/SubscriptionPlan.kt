/*
 * Gives the billing3 SubscriptionInfo type a second name in this package.
 */
package app.billing

typealias SubscriptionPlan = app.billing3.SubscriptionInfo
