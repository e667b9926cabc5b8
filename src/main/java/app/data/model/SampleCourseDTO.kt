/*
 * Holds course and lesson fields (id, titles, logo, duration, position) plus two colors that
 * default to Stone and WarmBlack when not passed.
 */
package app.data.model

import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.Serializable

@Serializable(with = SampleCourseDTOSerializer::class)
data class SampleCourseDTO(
    val id: Int,
    val courseTitle: String,
    val courseLogo: String,
    val duration: Int,
    val lessonTitle: String,
    val position: String,
    val courseBgColor: ColorName = ColorName.Stone,
    val courseFnColor: ColorName = ColorName.WarmBlack,
)
