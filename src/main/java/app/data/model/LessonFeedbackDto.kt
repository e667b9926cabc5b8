/*
 * Feedback on one course lesson: a lesson id stored under the JSON key course_lesson_id, a
 * SessionRating and a message that may be null.
 */
package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.iamviva.app.data.model.LessonFeedbackDTO")
data class LessonFeedbackDto(
    @SerialName("course_lesson_id") val courseLessonId: Int,
    val rating: SessionRating, val message: String?
) {
  /**
   * Prints the LessonFeedbackDTO spelling, not the class name.
   */
  override fun toString(): String =
      "LessonFeedbackDTO(courseLessonId=$courseLessonId, rating=$rating, message=$message)"
}
