package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The You tab: the custom program, the user's programs and subscribed courses.
 */
@Serializable
data class YouResponse(
    @SerialName("custom_program")
    val customProgram: CustomProgramDTO,
    val programs: List<ProgramDTO>,
    val courses: List<CourseWithSubscriptionCourseIdDTO>,
) : BaseResponse()
