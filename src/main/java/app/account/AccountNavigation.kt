package app.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.components.BackControl
import app.ui.components.PrimaryButton
import com.iamviva.app.R
import kotlinx.coroutines.launch

typealias AccountRoute = AccountScreen

typealias ConfirmUserDataChangeRoute = ConfirmUserDataChangeScreen

// The confirm screen's view model under the name the sheet and retry callbacks use.
internal typealias SyncRepository = LoginViewModel

fun NavController.navigateToAccountScreen() = navigate(AccountScreen.INSTANCE)

fun NavController.navigateToChangeUserDataScreen(param: ChangeUserDataParam) = navigate(ChangeUserDataRoute(param))

fun NavController.navigateToConfirmUserDataChangeScreen(param: UserDataChangeParam) =
    navigate(ConfirmUserDataChangeScreen(param))

// Back past the change and confirm screens, to the account page.
fun NavController.navigateBackToAccountScreen() = popBackStack(AccountScreen.INSTANCE, false)

/** The account page: one row for each field that can be changed. */
@Composable
fun AccountScreen(onChange: (ChangeUserDataParam) -> Unit, onBack: () -> Unit) =
    AccountContent(null, { onChange(it as ChangeUserDataParam) }, onBack)

/** The account page's content, as ComposableContentLambda's type 0 shows it. */
@Composable
fun AccountContent(modifier: Modifier?, onChange: (Any?) -> Any?, onBack: () -> Unit) {
    Column((modifier ?: Modifier).fillMaxSize()) {
        BackControl(onBack)
        ChangeUserDataParam.entries.forEach { param ->
            Text(param.name, Modifier.clickable { onChange(param) })
        }
    }
}

/** Edits one field; a name or language is saved at once, an email or phone goes on to its code. */
@Composable
fun ChangeUserDataScreen(onConfirm: (UserDataChangeParam) -> Unit, onBack: () -> Unit) {
    val viewModel = viewModel<UserDataChangeViewModel>()
    viewModel.messageHandler = { onConfirm(it as UserDataChangeParam) }
    viewModel.navigator = onBack
    val state = viewModel.state
    // The first commit's submit: the email and phone checked, then the option's request.
    val submit = { ActionDispatcher2(0, viewModel, UserDataChangeViewModel::class.java, "submit", "submit()V", 0, 1)(); Unit }
    Column(Modifier.fillMaxSize()) {
        BackControl(onBack)
        // The first commit's form body: the option's field, then the error footer.
        StateContent(
            state,
            submit,
            { name: String -> viewModel.state = viewModel.state.copy(name = name) },
            { email: String -> viewModel.state = viewModel.state.copy(email = email) },
            { phone: String -> viewModel.state = viewModel.state.copy(phoneNumber = phone) },
            { viewModel.toggleFlag() },
            { language: Language -> viewModel.state = viewModel.state.copy(language = language) },
            false
        )(currentComposer, 0)
        if (state.showCountrySelector) {
            viewModel.countryCodes.forEach { country ->
                Text("${country.countryTag} +${country.countryCode}", Modifier.clickable { LambdaDispatcher(viewModel, 0, country)(null) })
            }
        }
        PrimaryButton(text = stringResource(R.string.save), showLoading = state.loading, onClick = submit)
    }
}

/** The code sent to a new email or phone; six digits confirm it. */
@Composable
fun ConfirmUserDataChangeScreen(onDone: () -> Unit, onBack: () -> Unit) {
    val viewModel = viewModel<LoginViewModel>()
    viewModel.navigator = onDone
    val scope = rememberCoroutineScope()
    val state = viewModel.getState()
    Column(Modifier.fillMaxSize()) {
        BackControl(onBack)
        BasicTextField(state.otp, { code ->
            viewModel.setState(viewModel.getState().copy(otp = code, showError = false))
            if (code.length == 6) viewModel.submitOtp()
        })
        if (state.loading) CircularProgressIndicator()
        if (state.showError) {
            Text(stringResource(R.string.error_title))
            Text(stringResource(R.string.try_again), Modifier.clickable { scope.launch { viewModel.sendLoginCode() } })
        }
    }
}
