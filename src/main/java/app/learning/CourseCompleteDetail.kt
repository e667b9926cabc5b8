/*
 * Implements Course with the shared id, title, logo and colours, adding lesson, duration, progress
 * and lock fields.
 */
package app.learning

import com.iamviva.app.ui.theme.ColorName

/**
 * Duration comes as separate minute and second values, and completedPercent is an Int, so equality
 * and copy treat these as exact integers.
 */
data class CourseCompleteDetail(
    override val id: Int,
    override val title: String,
    override val logo: String,
    override val textColor: ColorName,
    override val backgroundColor: ColorName,
    val durationInMinutes: Int,
    val durationInSeconds: Int,
    val position: String,
    val lessonTitle: String,
    val lessonId: Int,
    val completedPercent: Int,
    val isCompleted: Boolean,
    val isLocked: Boolean
) : Course
