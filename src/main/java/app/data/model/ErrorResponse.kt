package app.data.model

import kotlinx.serialization.Serializable

/**
 * The body the server sends with a failed call: its status code and message, BaseResponse's two
 * fields.
 */
@Serializable(with = ErrorResponseSerializer::class)
class ErrorResponse(code: Int = 0, message: String = "") : BaseResponse(code, message)
