@file:JvmName("AccountComposables")

package app.account

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** An account entry: its text in the two colours; a tap selects it. */
fun AccountForm(modifier: Modifier, containerColor: Long, contentColor: Long, text: String, onSelect: () -> Any?, composer: Composer, changed: Int) {
    Text(text, modifier.background(Color(containerColor.toULong())).clickable { onSelect() }, color = Color(contentColor.toULong()))
}
