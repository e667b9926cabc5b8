/*
 * Serializable record with snake_case keys. The two colour fields default to ColorName.Stone and
 * ColorName.WarmBlack when absent, and every other field must be present.
 */
package app.data.model

import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CourseWithSubscriptionCourseIdDTO (
  @SerialName("bg_color")
  val bgColor: ColorName = ColorName.Stone,
  @SerialName("fn_color")
  val fnColor: ColorName = ColorName.WarmBlack,
  val id: Int,
  @SerialName("lessons_count")
  val lessonsCount: String,
  val logo: String,
  val name: String,
  @SerialName("subscription_course_id")
  val subscriptionCourseId: Int,
) {
  companion object
}
