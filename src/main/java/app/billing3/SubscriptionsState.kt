package app.billing3

/** What the store's subscription offers came to: both offers, or an error. */
sealed interface SubscriptionsState

/** What a purchase came to: the purchase, or an error. */
sealed interface PurchaseResult

/** How often a subscription renews. */
enum class Recurrence(val monthCount: Int) { ANNUAL(12), MONTHLY(1) }
