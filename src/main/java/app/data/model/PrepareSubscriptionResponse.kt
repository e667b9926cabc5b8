/*
 * Extends BaseResponse with a single SubscriptionIdDto, encoded by
 * PrepareSubscriptionResponseSerializer.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable(with = PrepareSubscriptionResponseSerializer::class)
public data class PrepareSubscriptionResponse(
  val subscription: SubscriptionIdDto
) : BaseResponse()
