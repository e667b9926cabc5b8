package app.billing

import app.data.model.LessonDTO
import app.data.model.ProgramDTO
import app.learning.Lesson
import app.learning.Program

// The lesson as the screens and the player take it.
internal fun LessonDTO.toUiModel(programName: String) = Lesson(
    courseLessonId, programName, position, lessonTitle, durationInMinutes ?: duration, durationInSeconds ?: 0, audioUrl, audioId,
    categoryImage, completedPercent, courseBgColor, courseFnColor, isCompleted, seek.toLong(), isLocked, lessonFeedbackExists, false
)

internal fun ProgramDTO.toSummary() = Program(id, fullTitle, image, colorBg, colorFt, coursesCount)
