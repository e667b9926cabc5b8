/*
 * A function object whose invoke draws one of two screens, chosen by kind. The field editor writes
 * each edit back into UserDataChangeViewModel.state by copy and submits through ActionDispatcher2.
 * The code screen keeps LoginViewModel's otp in step with the field, submits itself at six
 * characters and retries through the held scope.
 */
package app.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation.ScreenCallback
import app.ui.components.BackControl
import app.ui.components.PrimaryButton
import com.iamviva.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The body of the change screen (kind 0) and of its code confirmation (kind 2) over the view model
 * ScreenContent2 hands in, with the back action.
 */
class ChangeScreenLambda(
    private val viewModel: Any,
    private val insetsVisible: Boolean,
    private val sheetState: SheetState,
    private val scope: CoroutineScope,
    private val onBack: ScreenCallback,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Every kind but 0 draws the code screen; the cast throws ClassCastException if the view model
     * is not the type that branch expects.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 0) changeScreen(viewModel as UserDataChangeViewModel) else confirmScreen(viewModel as LoginViewModel)
        return Unit
    }

    /** Edits one field; a name or language is saved at once, an email or phone goes on to its code. */
    private fun changeScreen(viewModel: UserDataChangeViewModel) {
        // This value is a snapshot for drawing only; the edit lambdas read viewModel.state again,
        // so each copy starts from the newest state.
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
            // The country list shows only while showCountrySelector is true; a tap hands that
            // country to LambdaDispatcher with kind 0.
            if (state.showCountrySelector) {
                viewModel.countryCodes.forEach { country ->
                    Text("${country.countryTag} +${country.countryCode}", Modifier.clickable { LambdaDispatcher(viewModel, 0, country)(null) })
                }
            }
            // Runs the same submit lambda the form received, and shows its spinner from
            // state.loading.
            PrimaryButton(text = stringResource(R.string.save), showLoading = state.loading, onClick = submit)
        }
    }

    /** The code sent to a new email or phone; six digits confirm it. */
    private fun confirmScreen(viewModel: LoginViewModel) {
        val state = viewModel.getState()
        Column(Modifier.fillMaxSize()) {
            BackControl(onBack)
            // Each edit also clears showError, so an old failure hides as soon as the code
            // changes.
            BasicTextField(state.otp, { code ->
                viewModel.setState(viewModel.getState().copy(otp = code, showError = false))
                // State is set first so the new code is in place when submitOtp runs. Only a
                // length of exactly 6 submits: typing the sixth digit of 123456 does, a seventh
                // character does not.
                if (code.length == 6) viewModel.submitOtp()
            })
            if (state.loading) CircularProgressIndicator()
            if (state.showError) {
                Text(stringResource(R.string.error_title))
                // The retry is launched in the held scope rather than run inside composition.
                Text(stringResource(R.string.try_again), Modifier.clickable { scope.launch { viewModel.sendLoginCode() } })
            }
        }
    }
}
