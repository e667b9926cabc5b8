/*
 * Seeds a MutableStateFlow from the OtpRoute's command and token with an empty code. Code edits
 * update the state, and a six-character code runs verifyCode, which calls submitAction, raises
 * loading and collects buildAuthRequest through LoginStateEffectContinuation. resendCode signs in
 * again with the same credential and passes each result to LoginEventContinuation. loginRequest,
 * onNavigate and submitAction are set from outside and are plain fields, not state.
 */
package app.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.account2.AuthenticationUseCases
import app.account2.EmailCredential
import app.account2.PhoneCredential
import app.auth.OtpLogin
import app.navigation.ScreenCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.request.Request

/**
 * The code screen's state, starting from the route's address and token; a new code can be asked
 * for from the retry sheet. A full code is checked at once; LoginStateEffectContinuation takes the result.
 */
class OtpViewModel(
    savedStateHandle: SavedStateHandle,
    val authenticationUseCases: AuthenticationUseCases,
    val sessionHelper: Request
) : ViewModel() {
    /**
     * Read once at construction; it needs OtpRoute.typeMap to decode the LoginCommand argument.
     */
    private val route = savedStateHandle.toRoute<OtpRoute>(OtpRoute.typeMap)

    @JvmField
    val state = MutableStateFlow(OtpUiState(route.loginCommand, route.loginCommand.otpToken, "", false, false, false))

    /** The way on to the quiz, for a new user (the route content sets it, LoginStateEffectContinuation runs it). */
    @JvmField
    var loginRequest: LoginRequest? = null

    /** The way on into the app, for a known user. */
    @JvmField
    var onNavigate: ScreenCallback? = null

    /** Run before a code is checked: the route content's keyboard hiding. */
    private var submitAction: () -> Unit = {}

    val uiState get() = state

    fun setSubmitAction(action: () -> Unit) {
        submitAction = action
    }

    /**
     * Every change whose length is exactly 6 verifies again, so editing the last digit sends
     * another check; longer codes never trigger one.
     */
    fun onOtpChange(code: String) {
        state.update { it.copy(code = code, hasError = false) }
        // A complete code is submitted right away.
        if (code.length == 6) verifyCode()
    }

    fun submit() = verifyCode()

    fun verifyCode() {
        submitAction()
        state.update { it.copy(isLoading = true) }
        // The login pairs the code with the token now in state, not the route's, so a token
        // replaced by resendCode is the one used.
        val login = OtpLogin(state.value.code, state.value.otpToken)
        @Suppress("UNCHECKED_CAST")
        val onResult = LoginStateEffectContinuation(this, null) as suspend (Any?) -> Unit
        // Each call launches its own collection, so two quick submits run two checks side by side.
        viewModelScope.launch { sessionHelper.buildAuthRequest(login).collect { onResult(it) } }
    }

    fun showRetryBottomSheet() = state.update { it.copy(isRetryBottomSheetVisible = true) }

    fun dismissRetryBottomSheet() = state.update { it.copy(isRetryBottomSheetVisible = false) }

    /** A new code to the same address; its token replaces the old one (LoginEventContinuation). */
    fun resendCode() {
        dismissRetryBottomSheet()
        // The when has no else, so it compiles only while Email and Phone cover every
        // LoginCommand.
        val credential = when (val command = state.value.loginCommand) {
            is Email -> EmailCredential(command.email)
            is Phone -> PhoneCredential(command.phone)
        }
        // A fresh LoginEventContinuation with a null continuation handles each emitted result.
        viewModelScope.launch { authenticationUseCases.signInWith(credential).collect { LoginEventContinuation(this@OtpViewModel, null).invoke(it, null) } }
    }
}
