package app.learning

import com.iamviva.app.ui.theme.ColorName

/**
 * lessonsCount is a String, so it can be shown directly without formatting.
 */
data class CourseWithLessonCount(
    override val id: Int,
    override val title: String,
    override val logo: String,
    override val textColor: ColorName,
    override val backgroundColor: ColorName,
    val lessonsCount: String,
    // The learner's progress in the course, as its progress card shows it (LessonItemLambda.courseProgressItems).
    val subtitle: String = "",
    val completedLessons: Int = 0,
    val progress: Float = 0f,
    val level: String = "",
    val isCompleted: Boolean = false,
    val isLocked: Boolean = false,
) : Course {
    val imageUrl get() = logo
    val lessonCount get() = lessonsCount
}
