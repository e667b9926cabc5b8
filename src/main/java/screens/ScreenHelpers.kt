/*
 * Holds one plain function that draws the given title as text; all the other arguments are
 * accepted but draw nothing.
 */
@file:JvmName("ScreenHelpers")

package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.schemes.ColorKey
import app.ui.QuizAction
import functions.ValueCallback
import selection.DropdownSelectCallback

/** The screen QuizUiLambda's kind 0 shows: its title. */
fun showScreen(modifier: Modifier?, colorKey: ColorKey, title: String, onSelect: DropdownSelectCallback, action: QuizAction, onValueChange: ValueCallback, composer: Composer, changed: Int) {
    // A null modifier falls back to the bare Modifier.
    Text(title, modifier ?: Modifier)
}
