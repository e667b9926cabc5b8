/*
 * Two login texts taking composer and changed arguments they never read: a field coloured from raw
 * colour bits, and a prompt read from string resources.
 */
@file:JvmName("LoginComposables")

package app.login

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.iamviva.app.R

/** A login field's text in its two colours. */
fun LoginField(modifier: Modifier, text: String, containerColor: Long, contentColor: Long, composer: Composer, changed: Int) {
    // Each Long is read as Color's packed ULong value, not as an ARGB integer; the background
    // comes after the caller's modifier.
    Text(text, modifier.background(Color(containerColor.toULong())), color = Color(contentColor.toULong()))
}

/** The prompt to log in first. */
fun LoginPrompt(modifier: Modifier, composer: Composer, changed: Int) {
    // The prompt follows the device's locale.
    Text(stringResource(R.string.login_prompt), modifier)
}
