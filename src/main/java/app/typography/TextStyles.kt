/*
 * Keeps the app's one shared LineBreak setting, Paragraph, for its text styles.
 */
package app.typography

import androidx.compose.ui.text.style.LineBreak

// The line breaking the app's texts use.
object TextStyles {
    val lineBreak = LineBreak.Paragraph
}
