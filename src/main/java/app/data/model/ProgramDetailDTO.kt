package app.data.model

import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A program with its courses and whether the user is or can be enrolled.
 */
@Serializable
data class ProgramDetailDTO(
    @SerialName("color_bg")
    val colorBg: ColorName,
    @SerialName("color_ft")
    val colorFt: ColorName,
    @SerialName("courses_count")
    val coursesCount: Int,
    @SerialName("full_title")
    val fullTitle: String,
    val id: Int,
    val image: String,
    val enrolled: Boolean,
    val enrollable: Boolean,
    val courses: List<BaseCourseDTO>,
)
