/*
 * Plain data holder for the user count, program and feedback lists, both subscription plans and
 * the selected offer id.
 */
package app.account2

import app.billing.SubscriptionPlan

data class SubscriptionInformation(
    val userCount: String,
    val programs: ArrayList<Any>,
    val feedbacks: ArrayList<Any>,
    val yearlySubscription: SubscriptionPlan,
    val monthlySubscription: SubscriptionPlan,
    val offerIdSelected: String
)
