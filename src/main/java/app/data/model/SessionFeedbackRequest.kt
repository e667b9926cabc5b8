/*
 * Request wrapper carrying one LessonFeedbackDto, serialized by SessionFeedbackRequestSerializer.
 */
package app.data.model

import kotlinx.serialization.Serializable

@Serializable(with = SessionFeedbackRequestSerializer::class)
data class SessionFeedbackRequest(
    val feedback: LessonFeedbackDto,
)
