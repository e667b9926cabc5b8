// Stand-in for Jetpack Compose material3 (androidx.compose.material3): the theme, Text and the few widgets the screens call.
package androidx.compose.material3

import androidx.compose.foundation.text.TextElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.NamedMeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@RequiresOptIn
annotation class ExperimentalMaterial3Api

class ColorScheme(
    val primary: Color,
    val onPrimary: Color,
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val inversePrimary: Color,
    val secondary: Color,
    val onSecondary: Color,
    val secondaryContainer: Color,
    val onSecondaryContainer: Color,
    val tertiary: Color,
    val onTertiary: Color,
    val tertiaryContainer: Color,
    val onTertiaryContainer: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val error: Color,
    val surfaceContainer: Color
) {
    // Minified names, in the order of the fields above.
    val h: Color get() = secondaryContainer
    val n: Color get() = background
    val o: Color get() = onBackground
    val p: Color get() = surface
    val q: Color get() = onSurface

    /** Button's default colours, built on first use (defaultButtonColorsCached). */
    var defaultButtonColors: ButtonColors? = null
}

fun lightColorScheme(
    primary: Color = Color(0xFF6750A4),
    onPrimary: Color = Color(0xFFFFFFFF),
    primaryContainer: Color = Color(0xFFEADDFF),
    onPrimaryContainer: Color = Color(0xFF21005D),
    inversePrimary: Color = Color(0xFFD0BCFF),
    secondary: Color = Color(0xFF625B71),
    onSecondary: Color = Color(0xFFFFFFFF),
    secondaryContainer: Color = Color(0xFFE8DEF8),
    onSecondaryContainer: Color = Color(0xFF1D192B),
    tertiary: Color = Color(0xFF7D5260),
    onTertiary: Color = Color(0xFFFFFFFF),
    tertiaryContainer: Color = Color(0xFFFFD8E4),
    onTertiaryContainer: Color = Color(0xFF31111D),
    background: Color = Color(0xFFFEF7FF),
    onBackground: Color = Color(0xFF1D1B20),
    surface: Color = Color(0xFFFEF7FF),
    onSurface: Color = Color(0xFF1D1B20),
    error: Color = Color(0xFFB3261E),
    surfaceContainer: Color = Color(0xFFF3EDF7)
): ColorScheme = ColorScheme(
    primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
    secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
    background, onBackground, surface, onSurface, error, surfaceContainer
)

class Typography(
    val displayLarge: TextStyle = TextStyle(fontSize = TextUnit(57f)),
    val displayMedium: TextStyle = TextStyle(fontSize = TextUnit(45f)),
    val displaySmall: TextStyle = TextStyle(fontSize = TextUnit(36f)),
    val headlineLarge: TextStyle = TextStyle(fontSize = TextUnit(32f)),
    val headlineMedium: TextStyle = TextStyle(fontSize = TextUnit(28f)),
    val headlineSmall: TextStyle = TextStyle(fontSize = TextUnit(24f)),
    val titleLarge: TextStyle = TextStyle(fontSize = TextUnit(22f)),
    val titleMedium: TextStyle = TextStyle(fontSize = TextUnit(16f), fontWeight = FontWeight.Medium),
    val titleSmall: TextStyle = TextStyle(fontSize = TextUnit(14f), fontWeight = FontWeight.Medium),
    val bodyLarge: TextStyle = TextStyle(fontSize = TextUnit(16f)),
    val bodyMedium: TextStyle = TextStyle(fontSize = TextUnit(14f)),
    val bodySmall: TextStyle = TextStyle(fontSize = TextUnit(12f)),
    val labelLarge: TextStyle = TextStyle(fontSize = TextUnit(14f), fontWeight = FontWeight.Medium),
    val labelMedium: TextStyle = TextStyle(fontSize = TextUnit(12f), fontWeight = FontWeight.Medium),
    val labelSmall: TextStyle = TextStyle(fontSize = TextUnit(11f), fontWeight = FontWeight.Medium)
) {
    // Minified names, in the order of the styles above.
    val j: TextStyle get() = bodyLarge
    val o: TextStyle get() = labelSmall
    val e: TextStyle get() = headlineMedium
}

val LocalColorScheme = staticCompositionLocalOf { lightColorScheme() }
val LocalTypography = staticCompositionLocalOf { Typography() }
val LocalTextStyle = staticCompositionLocalOf { TextStyle.Default }
val LocalContentColor = staticCompositionLocalOf { Color.Black }

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable get() = LocalColorScheme.current

    val typography: Typography
        @Composable get() = LocalTypography.current
}

@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit
) {
    // Provides only these two locals, unlike material3, which also sets LocalTextStyle to
    // typography.bodyLarge around the content.
    CompositionLocalProvider(LocalColorScheme provides colorScheme, LocalTypography provides typography) {
        content()
    }
}

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = LocalTextStyle.current
) {
    // Every styling argument, style included, is ignored and the node carries only the text,
    // unlike material3, which applies them.
    Layout(modifier = modifier.then(TextElement(text)), measurePolicy = NamedMeasurePolicy("Text"))
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = 4.dp) {
    // Only a named node: color and strokeWidth are ignored and nothing is drawn, unlike
    // material3's spinning indicator.
    Layout(modifier = modifier, measurePolicy = NamedMeasurePolicy("Progress"))
}

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color.Unspecified) {
    // thickness and color are ignored and no line is drawn, unlike material3.
    Layout(modifier = modifier, measurePolicy = NamedMeasurePolicy("Divider"))
}

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

/** A bottom sheet's state: shown or hidden. */
class SheetState(val skipPartiallyExpanded: Boolean, initialValue: SheetValue = SheetValue.Hidden) : otp.OtpState {
    private val value = androidx.compose.runtime.mutableStateOf(initialValue)
    val currentValue: SheetValue get() = value.value
    val isVisible: Boolean get() = value.value != SheetValue.Hidden

    /**
     * Goes to Expanded at once, unlike material3, which animates and stops at PartiallyExpanded
     * unless skipPartiallyExpanded is set.
     */
    suspend fun show() {
        value.value = SheetValue.Expanded
    }

    suspend fun hide() {
        value.value = SheetValue.Hidden
    }

    /** Minified name of [hide]. */
    suspend fun b() = hide()
}

/**
 * Starts Expanded, unlike material3, whose sheet state starts Hidden and is saved across
 * recreation.
 */
@Composable
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false): SheetState =
    androidx.compose.runtime.remember { SheetState(skipPartiallyExpanded, SheetValue.Expanded) }

class SliderState(val value: Float)

/** A slider: its value shows in the dump, and the launcher may set it through [SliderElement.onValueChange]. */
class SliderElement(val value: Float, val enabled: Boolean, val onValueChange: (Float) -> Unit) :
    Modifier.Element, androidx.compose.ui.node.Described {
    override fun describe() = "[slider $value]"
}

@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    thumb: @Composable (SliderState) -> Unit = {},
    track: @Composable (SliderState) -> Unit = {}
) {
    // thumb is never called and there is no drag, unlike material3.
    Layout({ track(SliderState(value)) }, modifier.then(SliderElement(value, enabled, onValueChange)), NamedMeasurePolicy("Slider"))
}
