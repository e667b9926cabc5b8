/*
 * The opening screen's view model and its state types. ClientDependencies, aliased as
 * OpeningViewModel, keeps a LoginUiState in Compose state, and every action replaces it through
 * copy and setUiState. Email and phone set the chosen way and navigate at once. Google sets
 * isLoading, fetches a credential and streams the sign-in results into SignUpResultHandler.
 * OpeningLaunchEffect later clears the chosen way and navigate, and OpeningAction's four objects
 * name where the opening goes.
 */
package auth.login

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.GoogleLogin
import app.cmac.CmacNetworkHelper
import app.request.Request
import app.task.PackageQuery
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import core.Binding
import credentialapi.CredentialRequest
import credentialerrors.CredentialException
import kotlinx.coroutines.launch
import programdetail.ErrorMapper

/**
 * The opening screen: which sign-in it goes on to once its animation has played, and the four
 * navigation actions its destination hands it. Google sign-in gets its id token from the
 * credential provider with the options of [googleSignInService] and signs in with [sessionHelper].
 * The notification permission is asked for through [notificationHelper], which records the answer.
 */
class ClientDependencies(
    private val sessionHelper: Request,
    private val googleSignInService: Binding,
    private val notificationHelper: CmacNetworkHelper
) : ViewModel() {
    /** As the graph makes it (ProviderSwitch case 7): the notification helper over the notification manager's context. */
    constructor(sessionHelper: Request, useCases: app.account2.AuthenticationUseCases, notifications: events.SentryEventBuilder,
        googleSignInService: Binding, remoteConfig: remote.RemoteConfigProvider) :
        this(sessionHelper, googleSignInService, CmacNetworkHelper(notifications.context, prefs.PreferencesHolder(notifications.context), null)) {
        // The primary constructor leaves repository null; this constructor sets it to
        // remoteConfig.
        repository = remoteConfig
    }

    /** The remote settings the graph hands in, whose values ViewModelStringForwarder looks up by key. */
    @JvmField var repository: remote.RemoteConfigProvider? = null
    /**
     * Compose state, so composables that read uiState recompose on each setUiState.
     */
    private val state = mutableStateOf(LoginUiState())
    val uiState: LoginUiState get() = state.value

    fun setUiState(value: LoginUiState) {
        state.value = value
    }

    /**
     * Starting from LoginUiState(), this gives SignInWithEmail with navigate true and isLoading
     * still false.
     */
    fun loginWithEmail() = setUiState(uiState.copy(signInMethod = SignInWithEmail, navigate = true))

    fun loginWithPhone() = setUiState(uiState.copy(signInMethod = SignInWithPhone, navigate = true))

    /** A new user goes on to the quiz, a known one to Home (SignUpResultHandler); no account ends the loading. */
    fun loginWithGoogle(context: Context) {
        // Loading is set before the coroutine starts, so it shows at once.
        setUiState(uiState.copy(isLoading = true))
        viewModelScope.launch {
            val credential = try {
                // Asks for one credential with googleSignInService.second as its option. The
                // result must be a GoogleIdTokenCredential, and only CredentialException is
                // caught.
                PackageQuery.getCredential(context, CredentialRequest(listOf(googleSignInService.second))) as GoogleIdTokenCredential
            } catch (e: CredentialException) {
                // On a credential failure, loading ends and nothing else changes.
                setUiState(uiState.copy(isLoading = false))
                return@launch
            }
            // Each result of the sign-in request goes to a new SignUpResultHandler over this view
            // model; isLoading is not reset here.
            sessionHelper.buildAuthRequest(GoogleLogin(credential.idToken)).collect { SignUpResultHandler(this@ClientDependencies, null).invoke(it, null) }
        }
    }

    /**
     * The answer comes back through handleNotificationPermissionResult, which is passed as a
     * function reference.
     */
    fun requestNotificationPermission(launcher: ErrorMapper) =
        notificationHelper.requestNotificationPermission(launcher, ::handleNotificationPermissionResult)

    fun handleNotificationPermissionResult(granted: Boolean) = notificationHelper.updatePermissionState(granted)

    /**
     * All four start null, and nothing in this class sets them.
     */
    @JvmField var onActionOne: (() -> Unit)? = null
    @JvmField var onActionTwo: (() -> Unit)? = null
    @JvmField var onActionThree: (() -> Unit)? = null
    @JvmField var onActionFour: (() -> Unit)? = null
}

typealias OpeningViewModel = ClientDependencies

/** The opening's state: the chosen way on, whether to go there, and Google sign-in loading. */
data class LoginUiState(
    val signInMethod: OpeningAction? = null,
    val navigate: Boolean = false,
    val isLoading: Boolean = false
) {
    /** The A/B test the sign-in events report; none runs on the opening, so they report version 1. */
    val abTest: app.subscription.PaywallConfig? = null

    /** The opening's title and subtitle as the remote settings give them; none are given, so the bundled ones show. */
    val remoteTexts: RemoteTexts? = null
}

data class RemoteTexts(val title: RemoteText?, val subtitle: RemoteText?)

data class RemoteText(val value: String?)

typealias AuthState = LoginUiState

/** Where the opening goes next. */
sealed interface OpeningAction

/**
 * Data objects: each is a single instance, compared by identity, and prints its own name.
 */
data object HomeDestination : OpeningAction
data object SignInWithEmail : OpeningAction
data object SignInWithPhone : OpeningAction
data object QuizDestination : OpeningAction

/**
 * Numbered aliases, in the order the actions are declared.
 */
typealias OpeningActionOne = HomeDestination
typealias OpeningActionTwo = SignInWithEmail
typealias OpeningActionThree = SignInWithPhone
typealias OpeningActionFour = QuizDestination
