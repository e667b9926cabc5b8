package app.ui

import androidx.compose.ui.graphics.Color

/** A part of a text shown as a link: the text to find, the data handed to [onClick] and its colour. */
data class Highlight(
    val text: String,
    val data: String,
    val textColor: Color,
    val onClick: (String) -> Unit
)
