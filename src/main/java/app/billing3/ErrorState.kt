/*
 * The failure state for loading subscriptions, holding only a message.
 */
package app.billing3

data class ErrorState(val message: String) : SubscriptionsState {
    override fun toString(): String = "Error(message=$message)"
}
