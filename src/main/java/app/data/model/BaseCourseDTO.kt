/*
 * Describes one course in serial form under course_ prefixed keys. The id, lesson count, logo and
 * name must be present, while absent colors fall back to Stone and WarmBlack.
 */
package app.data.model

import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseCourseDTO(
    @SerialName("course_bg_color")
    val bgColor: ColorName = ColorName.Stone,

    @SerialName("course_fn_color")
    val fnColor: ColorName = ColorName.WarmBlack,

    @SerialName("course_id")
    val id: Int,

    @SerialName("course_lessons_count")
    val lessonsCount: String,

    @SerialName("course_logo")
    val logo: String,

    @SerialName("course_name")
    val name: String,
)
