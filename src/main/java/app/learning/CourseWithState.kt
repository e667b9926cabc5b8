/*
 * Holds a course's display fields and current state as a Course, keeping only a lesson count
 * stored as text.
 */
package app.learning

import com.iamviva.app.ui.theme.ColorName

data class CourseWithState(
    override val id: Int,
    override val title: String,
    override val logo: String,
    override val textColor: ColorName,
    override val backgroundColor: ColorName,
    val currentState: CourseState,
    val lessonsCount: String,
) : Course
