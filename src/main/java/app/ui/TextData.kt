/*
 * Holds a text with an optional tag, data and click handler, plus a link color.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

public data class TextData(
    val text: String,
    val tag: String?,
    val data: String?,
    val linkColor: Color,
    val onClick: ((String) -> Unit)?
) {
    /**
     * Takes the link color from the style and sets tag, data and handler to null.
     */
    constructor(style: TextStyle, text: String) : this(text, null, null, style.color, null)
}
