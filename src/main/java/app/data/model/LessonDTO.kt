/*
 * Carries one lesson's playback, progress and course display data, mapping snake_case serial names
 * onto camelCase properties. Only durationInMinutes and durationInSeconds have defaults (null), so
 * they are the only properties the input may omit. The companion's serializers array gives
 * LessonDTOSerializer one entry per property index. Only the two ColorName colors have an entry;
 * every other slot is null, and the serializer reads and writes those properties with built-in
 * primitive serializers.
 */
package app.data.model

import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = LessonDTOSerializer::class)
data class LessonDTO(
    @SerialName(value = "audio_id")
    val audioId: Int,
    @SerialName(value = "audio_url")
    val audioUrl: String,
    @SerialName(value = "category_image")
    val categoryImage: String,
    @SerialName(value = "completed_percent")
    val completedPercent: Int,
    @SerialName(value = "course_bg_color")
    val courseBgColor: ColorName,
    @SerialName(value = "course_fn_color")
    val courseFnColor: ColorName,
    @SerialName(value = "course_lesson_id")
    val courseLessonId: Int,
    @SerialName(value = "course_logo")
    val courseLogo: String,
    @SerialName(value = "course_title")
    val courseTitle: String,
    val duration: Int,
    @SerialName(value = "duration_minutes")
    val durationInMinutes: Int? = null,
    @SerialName(value = "duration_seconds")
    val durationInSeconds: Int? = null,
    @SerialName(value = "is_completed")
    val isCompleted: Boolean,
    @SerialName(value = "lesson_title")
    val lessonTitle: String,
    val position: String,
    val seek: Double,
    @SerialName(value = "is_locked")
    val isLocked: Boolean,
    @SerialName(value = "lesson_feedback_exists")
    val lessonFeedbackExists: Boolean,
) {
  /**
   * The array is built once, when the companion initializes, and is then read by
   * LessonDTOSerializer's childSerializers, deserialize and serialize.
   */
  public companion object {
    public val serializers: Array<KSerializer<*>?> = run {
      // Size 18 matches the 18 constructor properties, and index i is the i-th property in
      // declaration order, so reordering properties means moving entries here too.
      val arr = arrayOfNulls<KSerializer<*>>(size = 18)
      val colorNameCompanion = ColorName.Companion
      arr.set(index = 0, value = null)
      arr.set(index = 1, value = null)
      arr.set(index = 2, value = null)
      arr.set(index = 3, value = null)
      // Indexes 4 and 5 are courseBgColor and courseFnColor; LessonDTOSerializer asserts both with
      // !!, so clearing either would make childSerializers throw.
      arr.set(index = 4, value = colorNameCompanion.serializer())
      arr.set(index = 5, value = colorNameCompanion.serializer())
      arr.set(index = 6, value = null)
      arr.set(index = 7, value = null)
      arr.set(index = 8, value = null)
      arr.set(index = 9, value = null)
      arr.set(index = 10, value = null)
      arr.set(index = 11, value = null)
      arr.set(index = 12, value = null)
      arr.set(index = 13, value = null)
      arr.set(index = 14, value = null)
      arr.set(index = 15, value = null)
      arr.set(index = 16, value = null)
      arr.set(index = 17, value = null)
      arr
    }
  }
}
