/*
 * Serializable response payload wrapping a single CourseDetailDTO, built on BaseResponse.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetCourseDetailResponse(
    val courseDetail: CourseDetailDTO,
) : BaseResponse() {
    companion object
}
