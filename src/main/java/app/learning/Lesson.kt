/*
 * Holds what is needed to show and play one lesson: titles, both duration fields, audio source and
 * image, progress, colours, and the lock, completion, feedback and playing flags.
 */
package app.learning

import com.iamviva.app.ui.theme.ColorName

data class Lesson(
    val id: Int,
    val courseTitle: String,
    val session: String,
    val title: String,
    val durationInMinutes: Int,
    val durationInSeconds: Int,
    val audioUrl: String,
    val audioId: Int,
    val audioBackgroundImage: String,
    val completedPercentage: Int,
    val backgroundColor: ColorName,
    val textColor: ColorName,
    val isCompleted: Boolean,
    val seek: Long,
    val isLocked: Boolean,
    val lessonFeedbackExists: Boolean,
    val isPlaying: Boolean,
)
