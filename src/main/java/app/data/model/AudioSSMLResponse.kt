/*
 * Serializable response payload holding one text string, built on BaseResponse.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AudioSSMLResponse(
    val text: String,
) : BaseResponse() {
    companion object
}
