/*
 * Progress update for an audio lesson: the lesson id, the seek position as text and a completion
 * flag, all required.
 */
package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = UpdateAudioSeekRequestSerializer::class)
data class UpdateAudioSeekRequest(
    @SerialName(value = "course_lesson_id")
    val lessonId: Int,

    @SerialName(value = "seek")
    val seek: String,

    @SerialName(value = "completed")
    val completed: Boolean,
)
