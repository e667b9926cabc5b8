/*
 * Response wrapper that adds one ProgramDetailDTO to BaseResponse's fields through a custom
 * serializer.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable(with = ProgramDetailResponseSerializer::class)
data class ProgramDetailResponse(
    val program: ProgramDetailDTO,
) : BaseResponse() {
    companion object
}
