/*
 * Four-field record encoded through CustomProgramDTOSerializer; programId is its only nullable
 * field, yet its key must still appear.
 */
package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CustomProgramDTOSerializer::class)
data class CustomProgramDTO (
  val available: Boolean,
  @SerialName("program_id")
  val programId: Int?,
  val text: String,
  @SerialName("total_courses")
  val totalCourses: Int,
) {
  companion object
}
