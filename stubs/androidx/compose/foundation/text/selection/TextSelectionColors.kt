// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.text.selection): the colours of selected text and its handles.
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

data class TextSelectionColors(val handleColor: Color, val backgroundColor: Color)

private val DefaultSelectionColor = Color(0xFF4286F4)

val DefaultTextSelectionColors = TextSelectionColors(DefaultSelectionColor, DefaultSelectionColor.copy(alpha = 0.4f))

val LocalTextSelectionColors = staticCompositionLocalOf { DefaultTextSelectionColors }
