package app.data.model

import kotlinx.serialization.Serializable

/**
 * The user's current subscription.
 */
@Serializable
data class SubscriptionStatusResponse(
    val subscription: SubscriptionInfoDTO,
) : BaseResponse()
