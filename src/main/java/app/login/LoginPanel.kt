/*
 * The JVM class is named LoginForm, so Java reaches loginPanel as LoginForm.loginPanel; it draws
 * only the label, and a tap calls onClick.
 */
@file:JvmName("LoginForm")

package app.login

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.learning.LearningContext
import functions.ClickCallback

/** The login panel: its label; a tap calls onClick. The context shows no more. */
fun loginPanel(context: LearningContext, label: String, onClick: ClickCallback, composer: Composer, changed: Int) {
    Text(label, Modifier.clickable { onClick() })
}
