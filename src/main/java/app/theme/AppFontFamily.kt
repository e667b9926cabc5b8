package app.theme

import androidx.compose.ui.text.font.FontFamily

/** The app's font family for its text styles (the Compose stand-in draws no glyphs: the default family). */
val AppFontFamily: FontFamily = FontFamily.Default
