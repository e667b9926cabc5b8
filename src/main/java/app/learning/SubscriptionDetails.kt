package app.learning

/**
 * The paywall's content from the server: how many people listen (count), the programs
 * (primaryItems) and the listeners' feedback (secondaryItems).
 */
data class SubscriptionDetails(
    val count: Int,
    val primaryItems: ArrayList<Any>,
    val secondaryItems: ArrayList<Any>
)
