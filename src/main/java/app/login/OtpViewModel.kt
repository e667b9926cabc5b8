package app.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import app.account2.AuthenticationUseCases
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The code screen's state, starting from the route's address and token; a new code can be asked
 * for from the retry sheet.
 */
class OtpViewModel(
    savedStateHandle: SavedStateHandle,
    val authenticationUseCases: AuthenticationUseCases
) : ViewModel() {
    private val route = savedStateHandle.toRoute<OtpRoute>(OtpRoute.typeMap)

    @JvmField
    val state = MutableStateFlow(OtpUiState(route.loginCommand, route.loginCommand.otpToken, "", false, false, false))

    fun onOtpChange(code: String) = state.update { it.copy(code = code, hasError = false) }

    fun showRetryBottomSheet() = state.update { it.copy(isRetryBottomSheetVisible = true) }

    fun dismissRetryBottomSheet() = state.update { it.copy(isRetryBottomSheetVisible = false) }
}
