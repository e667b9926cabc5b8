/*
 * A Program with enrolment flags and its course list; coursesCount is passed in separately, so
 * nothing here ties it to courses.size.
 */
package app.learning

import com.iamviva.app.ui.theme.ColorName

data class ProgramDetail(
    override val id: Int,
    override val title: String,
    override val image: String,
    override val backgroundColor: ColorName,
    override val textColor: ColorName,
    override val coursesCount: Int,
    val enrolled: Boolean,
    val enrollable: Boolean,
    val courses: ArrayList<Course>,
) : Program(
    id = id,
    title = title,
    image = image,
    backgroundColor = backgroundColor,
    textColor = textColor,
    coursesCount = coursesCount,
)
