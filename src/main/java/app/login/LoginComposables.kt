@file:JvmName("LoginComposables")

package app.login

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A login field's text in its two colours. */
fun LoginField(modifier: Modifier, text: String, containerColor: Long, contentColor: Long, composer: Composer, changed: Int) {
    Text(text, modifier.background(Color(containerColor.toULong())), color = Color(contentColor.toULong()))
}
