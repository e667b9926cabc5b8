/*
 * Models a program whose private primary constructor sends callers through the public one. That
 * constructor fixes the image name and both colours, so only id, title, course count and
 * availability are chosen.
 */
package app.learning

import com.iamviva.app.ui.theme.ColorName

/**
 * Each overridden property is also passed up to Program, so the inherited key() reads this class's
 * id.
 */
data class CustomProgram private constructor(
    override val id: Int,
    override val title: String,
    override val image: String,
    override val backgroundColor: ColorName,
    override val textColor: ColorName,
    override val coursesCount: Int,
    val available: Boolean,
) : Program(
    id = id,
    title = title,
    image = image,
    backgroundColor = backgroundColor,
    textColor = textColor,
    coursesCount = coursesCount,
) {
    // Custom programs always use the same icon and colours.
    constructor(id: Int, coursesCount: Int, title: String, available: Boolean) : this(
        id = id,
        title = title,
        image = "ic_custom_program",
        backgroundColor = ColorName.WarmBlack,
        textColor = ColorName.Stone,
        coursesCount = coursesCount,
        available = available,
    )
}
