/*
 * Small account-screen pieces written as plain functions that take the Composer and changed flags
 * as parameters; @file:JvmName makes Java see them as static members of AccountComposables. Taps
 * and edits leave through lambdas whose return values are dropped. Only AccountSection keeps state
 * of its own.
 */
@file:JvmName("AccountComposables")

package app.account

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.iamviva.app.R

/** An account entry: its text in the two colours; a tap selects it. */
fun AccountForm(modifier: Modifier, containerColor: Long, contentColor: Long, text: String, onSelect: () -> Any?, composer: Composer, changed: Int) {
    // toULong keeps the Long's bits, so a packed Compose colour value passes straight into Color.
    Text(text, modifier.background(Color(containerColor.toULong())).clickable { onSelect() }, color = Color(contentColor.toULong()))
}

/** An account row: its title over its value, tappable while enabled. */
fun showAccount(modifier: Modifier, enabled: Boolean, title: String, subtitle: String, onClick: () -> Any?, composer: Composer, changed: Int) {
    // When enabled is false, the row still draws but ignores taps.
    Column(modifier.clickable(enabled = enabled) { onClick() }) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(subtitle)
    }
}

/** The account screen's title. */
fun AccountTitle(modifier: Modifier, composer: Composer, changed: Int) {
    Text(stringResource(R.string.account_title), modifier, style = MaterialTheme.typography.titleLarge)
}

/** An account section: a field whose each change goes to [onChange], and save, which runs [onClick]. */
fun AccountSection(modifier: Modifier, onChange: (String) -> Any?, onClick: () -> Any?, composer: Composer, changed: Int) {
    // The text starts empty and lives only here; remember keeps it across recompositions.
    var value by remember { mutableStateOf("") }
    Column(modifier) {
        // Local state updates before onChange runs, so the field shows the typed text whatever
        // onChange returns.
        BasicTextField(value, { value = it; onChange(it) })
        // Save passes nothing, so the caller must keep what onChange gave it.
        Text(stringResource(R.string.save), Modifier.clickable { onClick() })
    }
}
