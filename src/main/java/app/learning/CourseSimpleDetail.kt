/*
 * A lighter Course that carries one duration value, a position string and a lesson title, and has
 * no progress or lock state.
 */
package app.learning

import com.iamviva.app.ui.theme.ColorName

data class CourseSimpleDetail(
    override val id: Int,
    override val title: String,
    override val logo: String,
    override val textColor: ColorName,
    override val backgroundColor: ColorName,
    val duration: Int,
    val position: String,
    val lessonTitle: String
) : Course
