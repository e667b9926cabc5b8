@file:JvmName("LoginScreens")

package app.login

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.iamviva.app.ui.feature.login.LoginUiState
import functions.ClickCallback
import functions.ValueCallback
import screens.ScreenCallback

/** The login form (LoginForm) in its compiled form, as its restart lambda (LoginScreenContent) calls it again. */
fun loginScreen(
    modifier: Modifier,
    uiState: LoginScreenState,
    onEmailChange: ValueCallback,
    onPhoneNumberChange: ValueCallback,
    toggleCodeAreaSelector: ClickCallback,
    onLinkClick: ClickCallback,
    onBack: ScreenCallback,
    onSubmit: ClickCallback,
    composer: Composer,
    changed: Int
) = LoginForm(modifier, uiState as LoginUiState, { onEmailChange(it) }, { onPhoneNumberChange(it) }, { toggleCodeAreaSelector() },
    { onLinkClick() }, { onBack() }, { onSubmit() })
