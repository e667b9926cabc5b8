package app.theme

import com.iamviva.app.ui.theme.ColorName
import theme.colorsByName

/** The palette's colours by name, each boxed as decompiled code reads a Color from a map. */
object ThemeColors {
    @JvmField
    val byName: Map<ColorName?, l0.u_2> = colorsByName.mapValues { l0.u_2(it.value.value.toLong()) }
}
