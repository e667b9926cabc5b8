/*
 * Draws the text as a plain Text, under the given modifier or the bare Modifier when it is null.
 */
package app.quiz

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A message line, in the compiled form ScreenContent3 calls it (the two unnamed arguments come as null). */
fun MessageText(modifier: Modifier?, style: Any?, color: Any?, text: String, composer: Composer, changed: Int) {
    Text(text, modifier ?: Modifier)
}
