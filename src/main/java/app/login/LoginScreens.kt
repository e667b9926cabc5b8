package app.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.MaskVisualTransformation
import app.ui.PinInputHandler
import app.ui.components.BackControl
import app.ui.components.PrimaryButton
import com.iamviva.app.ui.feature.login.LoginUiState.LoginType

/** The login form: the email, or the country and phone number, then a code is asked for. */
@Composable
fun LoginScreen(onCodeSent: (LoginCommand) -> Unit, onBack: () -> Unit) {
    val viewModel = viewModel<LoginViewModel>()
    viewModel.onCompleted = onCodeSent
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        BackControl(onBack)
        if (state.loginType == LoginType.Email) {
            BasicTextField(state.email, viewModel::onEmailChange)
        } else {
            Text("+${state.countryInfo.countryCode}", Modifier.clickable(onClick = viewModel::toggleCodeAreaSelector))
            if (state.isCodeAreaSelectorVisible) {
                viewModel.countryInfoList.value.forEach { country ->
                    Text("${country.countryName} +${country.countryCode}", Modifier.clickable { viewModel.onCountrySelected(country) })
                }
            }
            // The country's masks: a longer number moves on to the next one (PinInputHandler).
            val masks = state.countryInfo.phoneMasks
            val maskLength = remember(masks) { mutableIntStateOf(masks[0].count { it == '#' }) }
            val maskIndex = remember(masks) { mutableIntStateOf(0) }
            val mask = remember(masks) { mutableStateOf(masks[0]) }
            BasicTextField(
                state.phone,
                PinInputHandler(masks, viewModel::onPhoneNumberChange, maskLength, maskIndex, mask),
                visualTransformation = MaskVisualTransformation(mask, maskLength)
            )
        }
        if (state.showError) Text("Error")
        PrimaryButton(text = "Continue", onClick = viewModel::submit, showLoading = state.loading)
    }
}
