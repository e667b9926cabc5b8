/*
 * The successful subscription load state, holding the annual offer and the monthly offer together.
 */
package app.billing3

data class SubscriptionsResult(
    val annualSubscription: SubscriptionInfo,
    val monthlySubscription: SubscriptionInfo
) : SubscriptionsState {
    override fun toString(): String =
        "Success(annualSubscription=$annualSubscription, monthlySubscription=$monthlySubscription)"
}
