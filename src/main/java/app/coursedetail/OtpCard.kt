/*
 * Lays out the code entry card and passes edits and taps on to the given callbacks.
 */
package app.coursedetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.login.AppUtils
import app.login.Email
import app.login.OtpUiState
import app.navigation.ScreenCallback
import app.ui.components.BackControl
import app.ui.components.PrimaryButton

/**
 * The code card: where the code went, the code typed into six cells (digits only, six at most),
 * the error, resend (the retry sheet) and continue.
 */
@Composable
fun AppUtils.ItemCard(modifier: Modifier, state: OtpUiState, onOtpChange: (String) -> Unit, onResend: () -> Unit, onBack: ScreenCallback, onSubmit: () -> Unit) {
    Column(modifier) {
        BackControl(onBack)
        // Any login command that is not Email gets the phone wording.
        Text(if (state.loginCommand is Email) "Enter the code sent to your email" else "Enter the code sent to your phone")
        // An edit longer than six characters or holding any non-digit is dropped whole, so pasting
        // "12 34" changes nothing. An empty string passes, so deleting works.
        BasicTextField(state.code, { code -> if (code.length <= 6 && code.all(Char::isDigit)) onOtpChange(code) })
        // getOrNull shows "_" for cells past the typed length, so "123" reads 1 2 3 _ _ _.
        Row { repeat(6) { index -> Text(state.code.getOrNull(index)?.toString() ?: "_") } }
        if (state.hasError) Text("Wrong code")
        Text("Resend", Modifier.clickable(onClick = onResend))
        PrimaryButton(text = "Continue", onClick = onSubmit)
    }
}
