/*
 * Gives every course type one shared shape so screens can show any of them.
 */
package app.learning

import com.iamviva.app.ui.theme.ColorName

/**
 * What every course form shows: id, title, logo and its two colours.
 */
interface Course {
    val id: Int
    val title: String
    val logo: String
    val textColor: ColorName
    val backgroundColor: ColorName
}
