/*
 * Describes one course lesson entry, with defaults for the colours, optional media fields and
 * progress fields; CourseDtoSerializer handles its encoding.
 */
package app.data.model

import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Eleven of the eighteen properties have defaults and may be left out by a caller; id, lessonId,
 * position, courseTitle, lessonTitle, courseLogo and duration have none.
 */
@Serializable(with = CourseDtoSerializer::class)
data class CourseDTO (
    val id: Int,
    @SerialName("course_lesson_id")
    val lessonId: Int,
    val position: String,
    @SerialName("course_title")
    val courseTitle: String,
    @SerialName("lesson_title")
    val lessonTitle: String,
    @SerialName("course_logo")
    val courseLogo: String,
    @SerialName("course_bg_color")
    val courseBgColor: ColorName = ColorName.Stone,
    @SerialName("course_fn_color")
    val courseFnColor: ColorName = ColorName.WarmBlack,
    @SerialName("category_image")
    val categoryImage: String? = null,
    @SerialName("audio_url")
    val audioUrl: String? = null,
    @SerialName("audio_id")
    val audioId:Int? = null,
    val duration: Int,
    @SerialName("duration_minutes")
    val durationInMinutes: Int? = null,
    @SerialName("duration_seconds")
    val durationInSeconds: Int? = null,
    @SerialName("completed_percent")
    val completedPercent: Int? = null,
    @SerialName("is_completed")
    val isCompleted: Boolean = false,
    @SerialName("is_locked")
    val isLocked: Boolean = false,
    val seek: Float = 0f,
    ) {
    companion object {
        /**
         * Holds one slot per constructor property in declaration order, 18 in all; only slots 6
         * and 7, courseBgColor and courseFnColor, hold a serializer, ColorName's, and every other
         * slot stays null.
         */
        val serializers: Array<KSerializer<out Any>?> = arrayOfNulls<KSerializer<out Any>>(18).also {
            it[6] = ColorName.serializer()
            it[7] = ColorName.serializer()
        }
    }
}
