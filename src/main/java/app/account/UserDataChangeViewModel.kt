/*
 * Holds the editable profile state for the change-user-data screen and sends each kind of change
 * to its repository. On creation it loads the current user, splits the phone into a country code
 * and national number, and fills in name, email, phone and language. requestOtpVerification
 * handles its result inline, while the other requests pass each result to separate collector
 * classes. State is Compose mutable state, so each copy assignment lets observers see the new
 * values.
 */
package app.account

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.account2.AccountSettingsUseCases
import app.account2.AccountUseCasesHolder
import app.account2.RawDataUseCases
import app.device.PhoneInfo
import app.navigation.ScreenCallback
import app.network.Failure
import app.network.Outcome
import app.session.SessionStore
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UserDataChangeViewModel(
    savedStateHandle: SavedStateHandle,
    countryRepository: RawDataUseCases,
    private val configRepository: RawDataUseCases,
    private val sessionStore: SessionStore,
    private val nameRepository: AccountSettingsUseCases,
    private val emailRepository: AccountSettingsUseCases,
    private val phoneRepository: AccountUseCasesHolder,
    private val accountRepository: AccountUseCasesHolder,
    @JvmField val phoneInfo: PhoneInfo,
) : ViewModel() {
    /** As the graph makes it (ProviderSwitch case 1): the user's data through the sign-in refresh's repository. */
    constructor(savedStateHandle: SavedStateHandle, countryRepository: RawDataUseCases, configRepository: RawDataUseCases, retryPolicy: retry.RetryPolicy,
        nameRepository: AccountSettingsUseCases, emailRepository: AccountSettingsUseCases, phoneRepository: AccountUseCasesHolder,
        accountRepository: AccountUseCasesHolder, phoneInfo: PhoneInfo) : this(savedStateHandle, countryRepository, configRepository,
        SessionStore(retryPolicy.accountRepository, retryPolicy.phoneInfo), nameRepository, emailRepository, phoneRepository, accountRepository, phoneInfo)


    /**
     * Receives a PhoneOtpRequest once a phone update returns a token; while it is null, that
     * success only clears loading.
     */
    @JvmField var messageHandler: ((Any?) -> Any?)? = null
    // Where a saved change goes on to (the coroutines below call it when set).
    @JvmField var navigator: ScreenCallback? = null
    /**
     * Lazy, so the shared PhoneNumberUtil instance is fetched on first use, which is when init
     * parses the user's phone.
     */
    val phoneNumberUtil by lazy { PhoneNumberUtil.getInstance() }
    /**
     * getDistinctItems runs once, on first access, and the list is reused after that.
     */
    val countryCodes by lazy { countryRepository.getDistinctItems() }
    // Run first on each submit (ActionDispatcher2's kind 1), before the input is checked.
    var onDone: (() -> Unit)? = null

    /**
     * The option comes from the route arguments, decoded with ChangeUserDataRoute.typeMap; the
     * text fields stay empty until init's user load fills them.
     */
    var state by mutableStateOf(
        ChangeUserDataUiState(
            option = savedStateHandle.toRoute<ChangeUserDataRoute>(ChangeUserDataRoute.typeMap).param,
            countryInfo = configRepository.getFirstItem(),
            phoneNumber = "",
            email = "",
            name = "",
            language = Language.ES_ES,
            showCountrySelector = false,
            errorKind = UpdateErrorKind.DEFAULT,
            showError = false,
            loading = false
        )
    )

    fun toggleFlag() {
        state = state.copy(showCountrySelector = !state.showCountrySelector)
    }

    /**
     * On success the entered email and the returned token go to messageHandler so OTP entry can
     * follow (UpdateErrorCoroutine); nothing happens if no handler is set.
     */
    suspend fun requestEmailUpdate() =
        emailRepository.setNewEmail(state.email).collectLatest(UpdateErrorCoroutine(this, null) as suspend (Any?) -> Unit)

    /**
     * Sends the selected language code; on success the saved locale goes to phoneInfo, then the
     * navigator runs (SuccessCoroutine).
     */
    suspend fun requestTokenUpdate() =
        accountRepository.setLanguage(state.language.code).collectLatest(SuccessCoroutine(this, null) as suspend (Any?) -> Unit)

    suspend fun requestNameUpdate() =
        nameRepository.setNewName(state.name).collectLatest(ReloadCoroutine(this, null) as suspend (Any?) -> Unit)

    suspend fun requestOtpVerification(phone: String?) {
        // phone!! throws a NullPointerException before any request is sent if the phone is null.
        phoneRepository.setPhoneNumber(phone!!).collectLatest { result ->
            when (result) {
                is Failure -> {
                    // Code 422 maps to CANNOT_UPDATE and every other failure to DEFAULT; for
                    // example, 500 gives DEFAULT. Either way the error shows and loading stops.
                    state = state.copy(
                        errorKind = if (result.code == 422)
                            UpdateErrorKind.CANNOT_UPDATE else UpdateErrorKind.DEFAULT,
                        showError = true,
                        loading = false
                    )
                }
                is Outcome -> {
                    state = state.copy(
                        loading = false,
                    )
                    // Pairs the returned token with the phone it was issued for, so the next step
                    // can verify that number.
                    messageHandler?.invoke(PhoneOtpRequest(phone = phone!!, otpToken = result.value))
                }
            }
        }
    }

    init {
        viewModelScope.launch {
            // Loading is set before collection starts, and both result branches clear it.
            state = state.copy(loading = true)
            sessionStore.currentUser().collectLatest { result ->
                when (result) {
                    is Outcome -> {
                        val user = result.value
                        val (code, phone) = try {
                            // With a null default region, only numbers in international form
                            // parse; for example, "+34612345678" gives the pair 34 and
                            // "612345678".
                            phoneNumberUtil.parse(user.phone, null).let { pn -> pn.countryCode to pn.nationalNumber.toString() }
                        } catch (e: NumberParseException) {
                            // Code 0 matches no country, so countryInfo falls back to the default
                            // below, and the phone field stays empty.
                            0 to ""
                        }
                        val countries = countryCodes
                        val defaultCountry = configRepository.getFirstItem()
                        // A locale missing from Language.all falls back to EN_US, not to the
                        // initial ES_ES.
                        state = state.copy(
                            countryInfo = countries.firstOrNull { it.countryCode == code }
                                ?: defaultCountry,
                            name = user.name,
                            email = user.email,
                            phoneNumber = phone,
                            language = Language.all.firstOrNull { it.code == user.locale } ?: Language.EN_US,
                            loading = false
                        )
                    }

                    is Failure -> {
                        // On failure the fields keep their initial empty values and only the
                        // spinner stops.
                        state = state.copy(loading = false)
                    }
                }
            }
        }
    }
}
