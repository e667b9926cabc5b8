package app.theme.schemes

import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.iamviva.app.ui.theme.ColorName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ThemeSchemesTest {
    private fun argb(color: Long) = Color(color.toULong()).toArgb()

    @Test
    fun colourNamesReadTheirPaletteColours() {
        assertEquals(0xFFFF8931.toInt(), ColorName.Orange.color.toArgb())
        assertEquals(0xFF2B1B1B.toInt(), ColorName.WarmBlack.color.toArgb())
        assertEquals(Color.Red, ColorName.Red.color)
        // Every name has an entry: a missing one would throw here.
        assertEquals(ColorName.entries.size, ColorName.entries.map { it.color }.size)
    }

    @Test
    fun schemesTakeTheirColoursFromThePalette() {
        val orange = ColorName.Orange.color.toArgb()
        val colors = SchemeDefaults.buttonColors
        assertEquals(orange, colors.primary.toArgb())
        assertEquals(ColorName.LightStone.color, colors.background)
        assertEquals(ColorName.DarkStone.color, colors.onSurface)
        assertEquals(ColorName.Green.color, SchemeDefaults.selectOptionsScheme.let { Color(it.selectedBackgroundColor.toULong()) })
        assertEquals(ColorName.Stone.color.toArgb(), argb(SchemeDefaults.buttonScheme.loginButtonColor))
    }

    @Test
    fun disabledAndSubtitleColoursAreHalfAlpha() {
        val scheme = SchemeDefaults.buttonScheme
        assertEquals(0x80FF8931.toInt(), argb(scheme.disabledFilledButtonColor))
        assertEquals(0x802B1B1B.toInt(), argb(scheme.disabledFilledButtonTextColor))
        assertEquals(0x80F3F4EF.toInt(), argb(SchemeDefaults.floatingPlayerScheme.subtitleColor))
    }

    @Test
    fun buttonSchemesCompareByTheirColours() {
        val a = ButtonScheme(1L shl 32, 2L shl 32, 3L shl 32, 4L shl 32, 5L shl 32, 6L shl 32)
        val b = ButtonScheme(1L shl 32, 2L shl 32, 3L shl 32, 4L shl 32, 5L shl 32, 6L shl 32)
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertNotEquals(a, ButtonScheme(1L shl 32, 2L shl 32, 3L shl 32, 4L shl 32, 5L shl 32, 7L shl 32))
        assertTrue(a.toString().contains("disableOutlinedButtonColor="))
    }

    @Test
    fun schemeLocalsGiveTheProvidedSchemeAndFailWithoutOne() {
        var read: Any? = null
        Composition(Recomposer()).setContent {
            CompositionLocalProvider(ThemeTextStyles.localButtonColors provides SchemeDefaults.buttonColors) {
                read = ThemeTextStyles.localButtonColors.current
            }
        }
        assertSame(SchemeDefaults.buttonColors, read)
        val error = assertThrows(IllegalStateException::class.java) {
            Composition(Recomposer()).setContent { ThemeTextStyles.localLessonIcons.current }
        }
        assertEquals("SecondarySubscriptionOptionSchema missing from the composition", error.message)
    }
}
