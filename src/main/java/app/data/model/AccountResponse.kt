package app.data.model

import kotlinx.serialization.Serializable

/**
 * The signed-in user, under "user" beside the BaseResponse fields.
 */
@Serializable(with = AccountResponseSerializer::class)
class AccountResponse(
    val user: UserDTO,
) : BaseResponse()
