/*
 * Chooses the login input from uiState.loginType: either an email form or a masked phone field
 * showing a country flag. Both inputs get the same full-width modifier and a ColorKey derived from
 * uiState. Both forward input changes and submit to the given callbacks. The lambdas are noinline
 * so that this inline composable can pass them on as values.
 */
package app.login

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.schemes.ColorKey
import app.compose.ui.PhoneInputs
import app.ui.compose.ComposeSupport.Companion.showEmailForm
import com.iamviva.app.R
import com.iamviva.app.ui.feature.login.LoginUiState

@Composable
internal inline fun LoginFormContent(
    uiState: LoginUiState,
    noinline onEmailChange: (String) -> Unit,
    noinline onSubmit: () -> Unit,
    noinline onPhoneNumberChange: (String) -> Unit,
    noinline toggleCodeAreaSelector: () -> Unit,
) {
    val loginType = uiState.loginType

    // Error takes precedence over success: if showError and isSuccess are both true the key is
    // Error, and if neither is true it is Enable.
    val colorKey: ColorKey =
        if (uiState.showError) {
            ColorKey.Error
        } else if (uiState.isSuccess) {
            ColorKey.Success
        } else {
            ColorKey.Enable
        }

    val modifier: Modifier = Modifier.fillMaxWidth()

    when (loginType) {
        LoginUiState.LoginType.Email -> {
            // Resolves the field's label string from the login type through an exhaustive when
            // over LoginType.
            val label: String = stringResource(
                when (loginType) {
                    LoginUiState.LoginType.Email -> R.string.layout_email
                    LoginUiState.LoginType.PhoneNumber -> R.string.layout_phone_number
                }
            )

            // The uiState parameter of showEmailForm receives the ColorKey, not the LoginUiState.
            showEmailForm(
                modifier = modifier,
                uiState = colorKey,
                subject = label,
                email = uiState.email,
                onEmailChange = onEmailChange,
                onSubmit = onSubmit
            )
        }

        LoginUiState.LoginType.PhoneNumber -> {
            val countryInfo = uiState.countryInfo
            // getValue throws if countryFlags has no entry for countryTag, so each CountryInfo
            // must contain a flag for its own tag.
            PhoneInputs.phoneField(
                modifier,
                colorKey,
                countryInfo.countryFlags.getValue(countryInfo.countryTag),
                countryInfo.placeholder,
                countryInfo.phoneMasks,
                uiState.phone,
                onPhoneNumberChange,
                toggleCodeAreaSelector,
                onSubmit
            )
        }
    }
}
