/*
 * A clickable label-and-text column for quiz screens.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import functions.ClickCallback

/** A label over a text in its colour; a tap calls onClick. */
fun QuizText(modifier: Modifier, color: Long, label: String, text: String, onClick: ClickCallback, composer: Composer, changed: Int) {
    // The whole column takes the tap. The label keeps the default colour; only the text below it
    // gets color.
    Column(modifier.clickable { onClick() }) {
        Text(label)
        Text(text, color = Color(color.toULong()))
    }
}
