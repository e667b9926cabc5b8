package app.data.model

import kotlinx.serialization.Serializable

/**
 * The product with its monthly and annual offers.
 */
@Serializable
data class SubscriptionsResponse(
    val subscriptions: SubscriptionDTO,
) : BaseResponse()
