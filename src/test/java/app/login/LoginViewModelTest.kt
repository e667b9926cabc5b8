/*
 * Drives LoginViewModel through email and phone sign-in against a local BackendServer loaded from
 * stubs/server/data.json. Retrofit is pointed at that server before each test. View models are
 * built from the running application's component, either over a hand-made SavedStateHandle holding
 * a quoted loginType or over the back-stack entry that the app's navigation calls create.
 * Submissions finish on IO threads, so settle pumps the main looper until loading clears. Finished
 * commands land in sent unless onCompleted is rewired to navigation. server.lastCode shows whether
 * a code was issued for an address.
 */
package app.login

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.opening.OpeningRoute
import app.opening.navigateToOpeningScreen
import app.quiz.QuizRoute
import app.quiz.navigateToQuizScreen
import app.account2.AuthenticationUseCases
import app.account2.RawDataUseCases
import app.billing.AppServices
import app.billing.AuthenticationRepository
import com.iamviva.app.VivaApp
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import rest.RetrofitBuilder
import server.BackendServer

// The login form, opened on the route the opening screen sends, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    /**
     * Built with port 0. The port actually used is read from server.port once the server has
     * started.
     */
    private val server = BackendServer(File("stubs/server/data.json"), 0)
    private val sent = ArrayList<LoginCommand>()

    @Before
    fun startServer() {
        server.start()
        // Set after start, because only then is the port known.
        RetrofitBuilder.baseUrl = "http://127.0.0.1:${server.port}/"
    }

    @After
    fun stopServer() = server.stop()

    private val graph get() = (RuntimeEnvironment.getApplication() as VivaApp).component

    /**
     * New use cases on every call, over the graph's API repository.
     */
    private fun useCases() = AuthenticationUseCases(graph.apiRetrofitHolder.get() as AuthenticationRepository)

    private fun open(route: SavedStateHandle): LoginViewModel {
        // One RawDataUseCases instance fills both country parameters.
        val countries = RawDataUseCases(graph.networkHolder.get() as AppServices)
        return LoginViewModel(route, useCases(), countries, countries).also {
            // Records each finished command instead of navigating.
            it.onCompleted = { command -> sent.add(command) }
        }
    }

    /**
     * The value is stored as a quoted string, so Email is stored as "\"Email\"".
     */
    private fun open(loginType: String) = open(SavedStateHandle(mapOf("loginType" to "\"$loginType\"")))

    // Lets the request on the IO threads finish and its result reach the main thread.
    private fun settle(viewModel: LoginViewModel) {
        // At most 100 rounds of 50 ms, about five seconds. It then returns silently and leaves the
        // failure to the assertions.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (!viewModel.uiState.value.loading) return
            Thread.sleep(50)
        }
    }

    @Test
    fun emailGetsACodeAndGoesOnToTheCodeScreen() {
        // The two destinations as the app's graph declares them, opened by the app's own navigation calls.
        val navController = NavHostController()
        // The graph is built by hand with the four destinations the test visits, so every navigate
        // call resolves.
        navController.graph = NavGraph(null, null).also {
            NavGraphBuilder(it).apply {
                composable<OpeningRoute> {}
                // LoginRoute and OtpRoute carry arguments that need their typeMap to be written to
                // and read from the route.
                composable<LoginRoute>(typeMap = LoginRoute.typeMap) {}
                composable<OtpRoute>(typeMap = OtpRoute.typeMap) {}
                composable<QuizRoute> {}
            }
        }
        navController.navigateToOpeningScreen()
        navController.navigateToLoginWithEmailScreen()
        // The view model reads loginType from the login entry's saved state.
        val viewModel = open(navController.currentBackStackEntry!!.savedStateHandle)
        // Replaced, so that a finished submission opens the code screen instead of adding to sent.
        viewModel.onCompleted = navController::navigateToOtpScreen
        viewModel.onEmailChange("ana@mail.test")
        viewModel.submit()
        settle(viewModel)
        assertTrue(viewModel.uiState.value.isSuccess && server.lastCode("ana@mail.test") != null)
        // The current entry is now the code destination, and its saved state carries the command
        // that was sent.
        val code = OtpViewModel(navController.currentBackStackEntry!!.savedStateHandle, useCases(), graph.sessionHelper()).state.value
        assertEquals("ana@mail.test", (code.loginCommand as Email).email)
        // The token in the screen state must equal the one inside the command.
        assertEquals(code.loginCommand.otpToken, code.otpToken)
        navController.navigateToQuizScreen()
        assertEquals(listOf("auth.login.OpeningScreen", "login", "otp", "app.quiz.QuizScreenRoute"), navController.currentBackStack.map { it.destination.route })
    }

    @Test
    fun phoneIsSentInInternationalFormForTheChosenCountry() {
        val viewModel = open("PhoneNumber")
        // Germany's code 49: "151 12345678" must become "+49" followed by the digits with the
        // space removed, "+4915112345678".
        viewModel.onCountrySelected(viewModel.countryInfoList.value.first { it.countryCode == 49 })
        viewModel.onPhoneNumberChange("151 12345678")
        viewModel.submit()
        settle(viewModel)
        assertEquals("+4915112345678", (sent.single() as Phone).phone)
        assertTrue(server.lastCode("+4915112345678") != null)
    }

    @Test
    fun refusedOrUnreadableAddressesShowTheError() {
        val viewModel = open("Email")
        viewModel.onEmailChange("not an email")
        viewModel.submit()
        settle(viewModel)
        assertTrue(viewModel.uiState.value.showError && sent.isEmpty())
        // Switching to phone clears the error; letters are no phone number.
        viewModel.changeLoginType()
        viewModel.onPhoneNumberChange("abc")
        viewModel.submit()
        // No settle here: the letters are refused without starting a request, so loading stays
        // false.
        assertTrue(viewModel.uiState.value.showError && !viewModel.uiState.value.loading && sent.isEmpty())
    }
}
