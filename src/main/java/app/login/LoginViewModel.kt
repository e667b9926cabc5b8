/*
 * Keeps the form's state in a MutableStateFlow seeded from the saved LoginRoute's type, with the
 * countries and the starting country read from the two RawDataUseCases. Each input handler
 * rewrites its field through update and clears the error. submit builds an address from a snapshot
 * of the state, raises loading and collects signInWith in viewModelScope; an Outcome's value
 * becomes the token handed to onCompleted inside an Email or Phone command.
 */
package app.login

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.account2.AuthenticationUseCases
import app.account2.EmailCredential
import app.account2.PhoneCredential
import app.account2.RawDataUseCases
import app.learning.CountryInfo
import app.network.Failure
import app.network.Outcome
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.iamviva.app.ui.feature.login.LoginUiState
import com.iamviva.app.ui.feature.login.LoginUiState.LoginType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The login form of the route's login type: asks for a one-time code to the email or phone typed,
 * then hands the address and the code's token to [onCompleted].
 */
class LoginViewModel(
    savedStateHandle: SavedStateHandle,
    private val authenticationUseCases: AuthenticationUseCases,
    val countryRepository: RawDataUseCases,
    configRepository: RawDataUseCases
) : ViewModel() {
    /**
     * Must be set before a result arrives; while it is null a success only flips isSuccess and
     * nothing is handed on.
     */
    var onCompleted: ((LoginCommand) -> Unit)? = null
    /**
     * Fetched only on first use, so email logins never load the phone number metadata.
     */
    private val phoneNumberUtil by lazy { PhoneNumberUtil.getInstance() }
    /**
     * Read once, when the view model is built.
     */
    val countryInfoList = mutableStateOf(countryRepository.getDistinctItems())
    val uiState = MutableStateFlow(
        LoginUiState(
            loginType = savedStateHandle.toRoute<LoginRoute>(LoginRoute.typeMap).loginType,
            email = "",
            phone = "",
            countryInfo = configRepository.getFirstItem(),
            isCodeAreaSelectorVisible = false,
            showError = false,
            loading = false,
            isSuccess = false
        )
    )

    /**
     * Any edit clears showError, so the error goes as soon as the input changes.
     */
    fun onEmailChange(email: String) = uiState.update { it.copy(email = email, showError = false) }

    fun onPhoneNumberChange(phone: String) = uiState.update { it.copy(phone = phone, showError = false) }

    fun toggleCodeAreaSelector() = uiState.update { it.copy(isCodeAreaSelectorVisible = !it.isCodeAreaSelectorVisible) }

    /** The other login type, with both inputs and the flags cleared. */
    fun changeLoginType() = uiState.update {
        val loginType = if (it.loginType == LoginType.Email) LoginType.PhoneNumber else LoginType.Email
        it.copy(loginType = loginType, email = "", phone = "", showError = false, loading = false)
    }

    /**
     * A new country clears the typed phone and closes the selector, along with the loading and
     * error flags.
     */
    fun onCountrySelected(countryInfo: CountryInfo) = uiState.update {
        it.copy(countryInfo = countryInfo, phone = "", isCodeAreaSelectorVisible = false, loading = false, showError = false)
    }

    /** A phone number is sent in international form; one that does not parse shows the error. */
    fun submit() {
        // One snapshot feeds every later branch, so edits made after submit change neither the
        // address nor the command type.
        val state = uiState.value
        val address = if (state.loginType == LoginType.Email) state.email else try {
            // The region comes from the country's calling code: with code 44 the region is GB, so
            // "07400 123456" parses and formats as "+447400123456".
            val number = phoneNumberUtil.parse(state.phone, phoneNumberUtil.getRegionCodeForCountryCode(state.countryInfo.countryCode))
            phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164)
        } catch (e: NumberParseException) {
            // A number that does not parse shows the error and returns before loading is raised,
            // so no request goes out; parse checks form only, not whether the number is valid.
            uiState.update { it.copy(showError = true) }
            return
        }
        // Loading is raised before the coroutine starts, so the button shows its spinner at once.
        uiState.update { it.copy(loading = true, showError = false) }
        val credential = if (state.loginType == LoginType.Email) EmailCredential(address) else PhoneCredential(address)
        viewModelScope.launch {
            // collectLatest cancels the handling of an emission when a newer one arrives.
            authenticationUseCases.signInWith(credential).collectLatest { result ->
                when (result) {
                    is Failure -> uiState.update { it.copy(showError = true, loading = false) }
                    is Outcome<*> -> {
                        uiState.update { it.copy(loading = false, isSuccess = true) }
                        // The outcome's value must be a String token; any other type throws
                        // ClassCastException inside the coroutine.
                        val otpToken = result.value as String
                        // The command's type comes from the snapshot, paired with the formatted
                        // address; a null onCompleted skips the call.
                        onCompleted?.invoke(if (state.loginType == LoginType.Email) Email(address, otpToken) else Phone(address, otpToken))
                    }
                }
            }
        }
    }
}
