package auth.login

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * The opening screen: which sign-in it goes on to once its animation has played, and the four
 * navigation actions its destination hands it.
 */
class ClientDependencies : ViewModel() {
    private val state = mutableStateOf(LoginUiState())
    val uiState: LoginUiState get() = state.value

    fun setUiState(value: LoginUiState) {
        state.value = value
    }

    fun loginWithEmail() = setUiState(uiState.copy(signInMethod = SignInWithEmail, navigate = true))

    fun loginWithPhone() = setUiState(uiState.copy(signInMethod = SignInWithPhone, navigate = true))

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
)

typealias AuthState = LoginUiState

/** Where the opening goes next. */
sealed interface OpeningAction

data object HomeDestination : OpeningAction
data object SignInWithEmail : OpeningAction
data object SignInWithPhone : OpeningAction
data object QuizDestination : OpeningAction

typealias OpeningActionOne = HomeDestination
typealias OpeningActionTwo = SignInWithEmail
typealias OpeningActionThree = SignInWithPhone
typealias OpeningActionFour = QuizDestination
