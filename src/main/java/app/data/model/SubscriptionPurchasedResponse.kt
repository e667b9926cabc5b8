/*
 * Response holding one SubscriptionPurchasedDTO in the status property, under the key
 * subscription, alongside BaseResponse's fields.
 */
package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SubscriptionPurchasedResponseSerializer::class)
data class SubscriptionPurchasedResponse(
    @SerialName("subscription")
    val status : SubscriptionPurchasedDTO,
) : BaseResponse() {
    companion object
}
