/*
 * Renders the login screen. It reads the current LoginUiState and the view model's country list,
 * wraps each view-model action in a callback, and passes those callbacks to LoginForm above an
 * illustration. The country-code bottom sheet and the success dialog are drawn outside the Column,
 * and each appears only while its flag in uiState is set. Selecting a country updates the view
 * model and also hides the sheet in the given scope. Submitting hides the keyboard before asking
 * the view model to submit.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.learning.CountryInfo
import app.ui.components.CountryCodeBottomSheet
import app.ui.components.SuccessDialog
import androidx.compose.foundation.Image as AppImage
import app.navigation.ScreenCallback
import com.iamviva.app.R
import com.iamviva.app.ui.feature.login.LoginUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LoginContent(
    viewModel: LoginViewModel,
    sheetState: SheetState,
    scope: CoroutineScope,
    countryInfoProvider: ScreenCallback,
    keyboardController: SoftwareKeyboardController,
    uiStateHolder: State<LoginUiState>
) {

    // Reading value here subscribes this composition to the state, so each new LoginUiState
    // recomposes the screen.
    val uiState: LoginUiState = uiStateHolder.value
    // Only the country-code bottom sheet below uses this list.
    val countryInfoList: List<CountryInfo> = viewModel.countryInfoList.value

    val onEmailChange: (String) -> Unit = { email ->
        viewModel.onEmailChange(email)
    }
    val toggleCodeAreaSelector: () -> Unit = { viewModel.toggleCodeAreaSelector() }

    val onPhoneNumberChange: (String) -> Unit = { phoneNumber ->
        viewModel.onPhoneNumberChange(phoneNumber)
    }
    val onLinkClick: () -> Unit = { viewModel.changeLoginType() }

    // The view model gets the selection first; hide() is a suspending animation, so it is launched
    // in the caller's scope rather than run inline.
    val onCountrySelected: (CountryInfo) -> Unit = { countryInfo ->
        viewModel.onCountrySelected(countryInfo)
        scope.launch { sheetState.hide() }
    }
    // Hides the software keyboard first, then asks the view model to submit the current input.
    val onSubmit: () -> Unit = {
        keyboardController.hide()
        viewModel.submit()
    }

    Column(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 640 dp minimum height plus SpaceBetween keeps the illustration at the bottom when
        // the screen is taller than the form.
        LoginForm(
            Modifier.fillMaxWidth().heightIn(min = 640.dp),
            uiState,
            onEmailChange,
            onPhoneNumberChange,
            toggleCodeAreaSelector,
            onLinkClick,
            countryInfoProvider,
            onSubmit
        )
        AppImage(
            painterResource(R.drawable.login_illustration),
            null,
            Modifier.fillMaxWidth()
        )
    }

    // The sheet is composed only while isCodeAreaSelectorVisible is true, a flag the view model
    // changes through toggleCodeAreaSelector.
    if (uiState.isCodeAreaSelectorVisible) {
        CountryCodeBottomSheet(null, sheetState, countryInfoList, onCountrySelected)
    }
    // The dialog stays on screen for as long as isSuccess remains true.
    if (uiState.isSuccess) {
        SuccessDialog(null)
    }
}
