/*
 * Draws one selectable course item: a passes startColor and endColor to p7.z_2.O with
 * ThemeColors.byName, takes the a field of each l0.u_2 result, and hands both with the three
 * strings, the selected flag and the two callbacks to CourseItems.SelectableCourseItemDetails.
 * When changed masked with 0x11 equals 16 and composer.x() is true, composer.K() is called instead
 * of drawing.
 */
package app.ui

import app.course.CourseItems
import app.theme.ThemeColors
import com.iamviva.app.ui.theme.ColorName

class CourseItemRenderer(
    @JvmField val startColor: ColorName?,
    @JvmField val endColor: ColorName?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val details: String?,
    @JvmField val selected: Boolean,
    @JvmField val onClick: B7.a_2?,
    @JvmField val onSecondaryAction: B7.a_2?
) : B7.f_2 {

    override fun a(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as S.q_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.K()
        } else {
            val colors = ThemeColors.byName
            val start = (p7.z_2.O(startColor, colors) as l0.u_2).a
            val end = (p7.z_2.O(endColor, colors) as l0.u_2).a
            CourseItems.SelectableCourseItemDetails(
                null,
                start,
                end,
                title,
                subtitle,
                details,
                selected,
                onClick,
                onSecondaryAction,
                composer,
                0
            )
        }
        return Unit
    }
}
