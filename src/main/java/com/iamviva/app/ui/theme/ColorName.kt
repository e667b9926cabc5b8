/*
 * Maps each colour name to a Compose Color through the shared palette, looking it up again on
 * every read. A name missing from the palette makes getValue throw NoSuchElementException.
 */
package com.iamviva.app.ui.theme

import androidx.compose.ui.graphics.Color
import app.theme.schemes.ColorPalettes
import kotlinx.serialization.Serializable

/**
 * The named colours of the palette, as the backend names them for courses, lessons and programs.
 */
@Serializable
enum class ColorName {
    /**
     * The constants serialize by their names, so renaming one changes which backend strings decode
     * to it.
     */
    DarkOrange, Orange, LightOrange,
    DarkFuchsia, Fuchsia, LightFuchsia,
    DarkPurple, Purple, LightPurple,
    DarkEggplant, Eggplant, LightEggplant,
    DarkStone, Stone, LightStone,
    DarkTurquoise, Turquoise, LightTurquoise,
    DarkLime, Lime, LightLime,
    DarkGreen, Green, LightGreen,
    DarkBlue, Ocean, Sky, LightBlue,
    WarmBlack, Red;

    /** This name's colour in the palette. */
    val color: Color get() = ((ColorPalettes.palette as Map<Any?, Any?>).getValue(this) as l0.u_2).color
}
