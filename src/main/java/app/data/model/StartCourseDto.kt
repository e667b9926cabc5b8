/*
 * Course summary with a background and a font colour, defaulting to Stone and WarmBlack. It is
 * encoded by StartCourseDTOSerializer, and lessonsCount is held as a string.
 */
package app.data.model

import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Lets other code use the StartCourseDTO spelling for this same type.
 */
typealias StartCourseDTO = StartCourseDto

@Serializable(with = StartCourseDTOSerializer::class)
data class StartCourseDto(
    val bgColor: ColorName = ColorName.Stone,
    val fnColor: ColorName = ColorName.WarmBlack,
    val id: Int,
    val currentState: String,
    val lessonsCount: String, val logo: String,
    val name: String
) {
  companion object {
    /**
     * One entry per constructor property in order: bgColor and fnColor at indices 0 and 1 use
     * ColorName.serializer(), and the five others are null.
     */
    val childSerializers: Array<KSerializer<*>?> = arrayOf(ColorName.serializer(), ColorName.serializer(), null, null, null, null, null)
  }

  override fun toString(): String =
      "StartCourseDTO(bgColor=$bgColor, fnColor=$fnColor, id=$id, currentState=$currentState, " +
          "lessonsCount=$lessonsCount, logo=$logo, name=$name)"
}
