/*
 * Plain layouts that take an explicit composer and changed flags. QuizDialog stacks three texts.
 * colorSelector reports a field's ColorKey, or a confirm tap, through the functions package
 * callbacks.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.schemes.ColorKey
import functions.ClickCallback
import functions.ValueCallback

/** A dialog's three texts, one under another. */
fun QuizDialog(modifier: Modifier, title: String, text: String, action: String, composer: Composer, changed: Int) {
    Column(modifier) {
        Text(title)
        Text(text)
        // The action text has no click, so the dialog gives no way to act on it.
        Text(action)
    }
}

/** The state a field is drawn in: a tap on it hands the state to onSelect; OK calls onClick. */
fun colorSelector(modifier: Modifier, state: ColorKey, onSelect: ValueCallback, onClick: ClickCallback, composer: Composer, changed: Int) {
    Row(modifier) {
        // A tap reports the state the row was drawn with, so repeated taps hand over the same
        // value.
        Text(state.name, Modifier.clickable { onSelect(state) })
        Text("OK", Modifier.clickable { onClick() })
    }
}
