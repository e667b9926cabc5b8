/*
 * Holds a course's display fields, its current state and the full list of its lessons, as a
 * Course.
 */
package app.learning

import com.iamviva.app.ui.theme.ColorName

data class CourseWithLessons(
    override val id: Int,
    override val title: String,
    override val logo: String,
    override val textColor: ColorName,
    override val backgroundColor: ColorName,
    val currentState: CourseState,
    val lessons: ArrayList<Lesson>,
) : Course
