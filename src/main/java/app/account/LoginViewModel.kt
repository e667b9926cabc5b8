/*
 * LoginViewModel confirms a user-data change with a one-time code. It decodes its route from the
 * SavedStateHandle and seeds a Compose state with the route's parameter and token. submitOtp first
 * calls the caller-set onComplete hook, then sets loading. It then launches verification and
 * collects the results into CompleteCoroutine. The state is read and replaced only through
 * getState and setState.
 */
package app.account

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account2.AccountSettingsUseCases
import app.account2.AccountType
import app.account2.AccountUseCasesHolder
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class LoginViewModel(
    savedStateHandle: SavedStateHandle,
    internal val verifyRepository: AccountUseCasesHolder,
    internal val sendRepository: AccountUseCasesHolder,
    internal val emailRepository: AccountSettingsUseCases,
) : ViewModel() {

    var onComplete: (() -> Unit)? = null

    var navigator: (() -> Unit)? = null

    /**
     * typeMap supplies the navigation type for the custom userDataChangeParam argument, which the
     * route cannot decode by default.
     */
    private val savedState = savedStateHandle.toRoute<ConfirmUserDataChangeScreen>(
        ConfirmUserDataChangeScreen.typeMap
    )

    private val state = mutableStateOf(
        value = ConfirmUserDataChangeUiState(
            userDataChangeParam = savedState.userDataChangeParam,
            otpToken = savedState.userDataChangeParam.otpToken,
            otp = "",
            showRetryBottomSheet = false,
            showError = false,
            loading = false,
        )
    )

    fun getState(): ConfirmUserDataChangeUiState = state.value

    fun setState(state: ConfirmUserDataChangeUiState) { this.state.value = state }

    internal fun submitOtp() {
        onComplete?.invoke()
        setState(getState().copy(loading = true))
        viewModelScope.launch {
            // This when is exhaustive over the sealed interface, so a new subtype must also be
            // handled here and in sendLoginCode.
            val accountType = when (savedState.userDataChangeParam) {
                is EmailOtpRequest -> AccountType.EMAIL
                is PhoneOtpRequest -> AccountType.PHONE
            }
            // The otp and token are read from the state when the coroutine runs, so edits made
            // before it starts are included.
            verifyRepository.verifyLoginCode(accountType, getState().otp, getState().otpToken)
                .collectLatest(CompleteCoroutine(this@LoginViewModel, null) as suspend (Any?) -> Unit)
        }
    }
}
