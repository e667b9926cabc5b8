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
    val lessonsCount: String
) : Course
