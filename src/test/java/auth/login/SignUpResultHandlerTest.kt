/*
 * Feeds sign-up results straight into the handler, then checks the opening view model's UI state
 * and the analytics events sent. A new user with a quiz pending goes to the quiz and counts as a
 * sign-up, and a signed-in user goes home. An API error resets the state to the empty default.
 * Event names are recorded from construction on, so each test starts with an empty list.
 */
package auth.login

import analytics.TrackerManager
import analytics.recordEvents
import analytics.api.AnalyticsEvent
import androidx.navigation.NavHostController
import app.account2.ApiError
import app.account2.QuizPendingState
import app.account2.SignedInState
import app.cmac.CmacNetworkHelper
import app.di.AppComponent
import app.learning.SessionToken
import app.login.sessionHelper
import com.iamviva.app.VivaApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignUpResultHandlerTest {
    private val events = mutableListOf<String>()
    private val graph = (RuntimeEnvironment.getApplication() as VivaApp).component
    private val viewModel = OpeningViewModel(graph.sessionHelper(), AppComponent.createGoogleSignInService(graph), CmacNetworkHelper())

    init {
        recordEvents { event -> events += event.name }
    }

    private fun handle(result: Any) = SignUpResultHandler(viewModel, null).invoke(result, null)

    @Test
    fun newUserGoesOnToTheQuizAndIsCountedAsASignUp() {
        // Starting from a loading state shows that the result clears isLoading as it sets the
        // destination.
        viewModel.setUiState(LoginUiState(isLoading = true))
        handle(QuizPendingState(true, SessionToken("t", "Bearer", "r", 60, 0)))
        assertEquals(LoginUiState(QuizDestination, navigate = true, isLoading = false), viewModel.uiState)
        assertEquals(listOf("Sign Up"), events)
    }

    @Test
    fun knownUserGoesHomeWithoutASignUpAndAnErrorStaysOnTheOpening() {
        handle(SignedInState(false))
        assertEquals(LoginUiState(HomeDestination, navigate = true), viewModel.uiState)
        // The error case starts from a loading email sign-in state, so the default LoginUiState
        // after it shows that both the destination and loading were reset.
        viewModel.setUiState(LoginUiState(SignInWithEmail, isLoading = true))
        handle(ApiError(500, "down"))
        assertEquals(LoginUiState(), viewModel.uiState)
        assertEquals(emptyList<String>(), events)
    }
}
