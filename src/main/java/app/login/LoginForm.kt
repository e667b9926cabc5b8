/*
 * Lays out the form in one column, sending input handling to LoginFormContent and the rest to the
 * link and the continue button. onSubmit is handed to LoginFormContent as well as to the button.
 */
package app.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import app.navigation.ScreenCallback
import app.ui.components.BackControl
import app.ui.components.PrimaryButton
import com.iamviva.app.R
import com.iamviva.app.ui.feature.login.LoginUiState

/** The login form: back, the email or phone field, the link to the other way in, and the button that asks for the code. */
@Composable
internal fun LoginForm(
    modifier: Modifier,
    uiState: LoginUiState,
    onEmailChange: (String) -> Unit,
    onPhoneNumberChange: (String) -> Unit,
    toggleCodeAreaSelector: () -> Unit,
    onLinkClick: () -> Unit,
    onBack: ScreenCallback,
    onSubmit: () -> Unit
) {
    Column(modifier) {
        BackControl(onBack)
        LoginFormContent(uiState, onEmailChange, onSubmit, onPhoneNumberChange, toggleCodeAreaSelector)
        // An Email login links to phone sign-in; any other type links to email.
        val link = if (uiState.loginType == LoginUiState.LoginType.Email) R.string.opening_sign_in_phone else R.string.opening_sign_in_email
        Text(stringResource(link), Modifier.clickable(onClick = onLinkClick), textDecoration = TextDecoration.Underline)
        // The button's spinner follows uiState.loading, which LoginViewModel.submit raises before
        // the request and clears on its result.
        PrimaryButton(text = stringResource(R.string.login_continue), onClick = onSubmit, showLoading = uiState.loading)
    }
}
