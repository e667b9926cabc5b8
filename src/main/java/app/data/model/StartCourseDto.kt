package app.data.model

import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.Serializable

/**
 * Colors default to Stone and WarmBlack when absent; id, currentState, lessonsCount, logo and name
 * are required.
 */
@Serializable
data class StartCourseDto(
    val bgColor: ColorName = ColorName.Stone,
    val fnColor: ColorName = ColorName.WarmBlack,
    val id: Int,
    val currentState: String,
    val lessonsCount: String, val logo: String,
    val name: String
) {
  override fun toString(): String =
      "StartCourseDTO(bgColor=$bgColor, fnColor=$fnColor, id=$id, currentState=$currentState, " +
          "lessonsCount=$lessonsCount, logo=$logo, name=$name)"
}
