/*
 * Open base for programs; key() reads id through its overridable getter, so a subclass's own id
 * becomes the list key.
 */
package app.learning

import com.iamviva.app.ui.theme.ColorName

open class Program(
    open val id: Int,
    open val title: String,
    open val image: String,
    open val backgroundColor: ColorName,
    open val textColor: ColorName,
    open val coursesCount: Int,
) {
    /** The program's key in a list. */
    fun key(): Any = id
}
