/*
 * A Course with a visibility flag, a lesson count held as text and a separate subscription course
 * id.
 */
package app.learning

import com.iamviva.app.ui.theme.ColorName

data class CourseWithSubscriptionCourseId(
    override val id: Int,
    override val title: String,
    override val logo: String,
    override val textColor: ColorName,
    override val backgroundColor: ColorName,
    val isVisible: Boolean,
    val lessonsCount: String,
    val subscriptionCourseId: Int,
) : Course
