/*
 * Serializable response payload listing CourseDTO entries, built on BaseResponse.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TodayResponse(
    val courses: List<CourseDTO>,
) : BaseResponse() {
    companion object
}
