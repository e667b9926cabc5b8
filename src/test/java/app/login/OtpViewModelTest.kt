/*
 * Exercises OtpViewModel, the code-entry step of sign-in, against a local BackendServer. Setup
 * starts the server, points Retrofit at it and opens the screen with a real token from signInWith.
 * It also records tracker event names and the view model's two navigation callbacks into the one
 * list reached, so the order across them can be checked. A full code for an address with no quiz
 * answers must lead to the quiz. After answerQuiz posts answers with the stored access token, a
 * second sign-in must go home. Teardown stops the server and sets TrackerManager.tracker back to
 * null.
 */
package app.login

import androidx.lifecycle.SavedStateHandle
import analytics.TrackerManager
import analytics.recordEvents
import analytics.api.AnalyticsEvent
import androidx.navigation.NavHostController
import app.account2.AuthenticationUseCases
import app.account2.EmailCredential
import app.billing.AccountRepository
import app.billing.AuthenticationRepository
import app.billing.QuizzesRepository
import app.di.AppComponent
import device.PhoneInfo
import io.sentry.internal.debugmeta.c_2
import app.network.Outcome
import app.request.Request
import app.serialization.ColorSerializers
import com.iamviva.app.VivaApp
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowLooper
import otp.RetryOtp
import rest.RetrofitBuilder
import retry.RetryPolicy
import server.BackendServer
import storage.TokenStore

// The sign-in method as the app's graph builds it (ModuleComponent.createSessionHelper).
internal fun AppComponent.sessionHelper(): Request {
    // Read once and handed to both RetryPolicy and Request.
    val phoneInfo = phoneInfoHolder.get() as PhoneInfo
    // Each holder is cast to the type its constructor takes. A graph binding of another type fails
    // here with ClassCastException.
    return Request(apiRetrofitHolder.get() as AuthenticationRepository,
        c_2(notificationHolder.get() as QuizzesRepository, sessionStorageHolder.get() as TokenStore),
        RetryPolicy(accountRepositoryHolder.get() as AccountRepository, phoneInfo),
        AuthenticationUseCases(apiRetrofitHolder.get() as AuthenticationRepository), phoneInfo)
}

// The code screen's view model, opened on the route the login screen sends, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class OtpViewModelTest {
    private val server = BackendServer(File("stubs/server/data.json"), 0)
    private lateinit var useCases: AuthenticationUseCases
    private lateinit var sessionHelper: Request
    private lateinit var viewModel: OtpViewModel
    private val graph get() = (RuntimeEnvironment.getApplication() as VivaApp).component
    /**
     * Shared by events and navigation, so one assertion checks their combined order.
     */
    private val reached = ArrayList<String>()

    @Before
    fun openCodeScreen() {
        server.start()
        RetrofitBuilder.baseUrl = "http://127.0.0.1:${server.port}/"
        recordEvents { event -> reached.add(event.name) }
        useCases = AuthenticationUseCases(graph.apiRetrofitHolder.get() as AuthenticationRepository)
        sessionHelper = graph.sessionHelper()
        viewModel = open()
    }

    // The code screen as the login screen opens it, after a code was sent to the address.
    private fun open() = runBlocking {
        // signInWith makes the server issue a code for the address. Its first emission is an
        // Outcome whose value is the OTP token.
        val otpToken = (useCases.signInWith(EmailCredential("ana@mail.test")).first() as Outcome<*>).value as String
        // The Email command encoded with the same serializer as the route argument the view model
        // decodes.
        val route = ColorSerializers.factory().encodeToString(LoginCommand.serializer(), Email("ana@mail.test", otpToken))
        OtpViewModel(SavedStateHandle(mapOf("loginCommand" to route)), useCases, sessionHelper).also {
            // The quiz path and the home path write different markers, so the tests can tell which
            // one was taken.
            it.loginRequest = { reached.add("quiz") }
            it.onNavigate = { reached.add("home") }
        }
    }

    // Types the code digit by digit, then lets the check on the IO threads finish.
    private fun type(code: String) {
        // Remembered so the wait ends as soon as anything new is reached.
        val before = reached.size
        // Sends every prefix, so "123456" gives six changes and the last one holds the full code.
        for (i in 1..code.length) viewModel.onOtpChange(code.take(i))
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (!viewModel.state.value.isLoading || reached.size > before) return
            Thread.sleep(50)
        }
    }

    // Answers every question of the quiz as the signed-in user.
    private fun answerQuiz() {
        val token = (graph.sessionStorageHolder.get() as TokenStore).accessToken()
        // Three questions. The second gets an empty answer list.
        for ((question, answers) in listOf(1 to "[101]", 2 to "[]", 3 to "[301]")) {
            val body = "{\"questionId\":$question,\"answers\":$answers}".toRequestBody("application/json".toMediaType())
            val request = okhttp3.Request.Builder().url("http://127.0.0.1:${server.port}/quizzes/answer")
                .header("Authorization", "Bearer $token").post(body).build()
            OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
        }
    }

    @Test
    fun aFullCodeTakesANewUserToTheQuizAndAKnownOneHome() {
        type(server.lastCode("ana@mail.test")!!)
        assertEquals(listOf("Sign Up", "quiz"), reached)
        answerQuiz()
        // A second open asks for a new code, so lastCode then returns that fresh one.
        viewModel = open()
        type(server.lastCode("ana@mail.test")!!)
        // The second sign-in's event and navigation are appended after the first ones.
        assertEquals(listOf("Sign Up", "quiz", "Sign In", "home"), reached)
        assertEquals(false, viewModel.state.value.hasError)
    }

    @Test
    fun aWrongCodeShowsTheErrorAndGoesNowhere() {
        val code = server.lastCode("ana@mail.test")!!
        // Chooses a six-digit code that is sure to differ from the real one.
        type(if (code == "111111") "222222" else "111111")
        // The error is shown and loading has ended.
        assertEquals(listOf(true, false), listOf(viewModel.state.value.hasError, viewModel.state.value.isLoading))
        assertEquals(emptyList<String>(), reached)
    }

    @After
    fun stopServer() {
        server.stop()
        TrackerManager.tracker = null
    }

    @Test
    fun aNewCodeReplacesTheTokenAndKeepsTheScreen() = runBlocking {
        val first = viewModel.state.value
        assertEquals(Email("ana@mail.test", first.otpToken), first.loginCommand)
        // A partial code typed first, so the test can check that the retry keeps it.
        viewModel.onOtpChange("12")
        viewModel.showRetryBottomSheet()
        // Runs the retry on this runBlocking scope, so it has finished before the state is read.
        RetryOtp(viewModel)(this)
        val state = viewModel.state.value
        assertNotEquals(first.otpToken, state.otpToken)
        // The typed code and the open bottom sheet both survive the new token.
        assertEquals(listOf("12", true), listOf(state.code, state.isRetryBottomSheetVisible))
    }

    @Test
    fun aFailedRetryLeavesTheStateAsItWas() = runBlocking {
        val before = viewModel.state.value
        // Stopping the server makes the retry request fail.
        server.stop()
        RetryOtp(viewModel)(this)
        // The whole state object is compared, so no field may change after the failure.
        assertEquals(before, viewModel.state.value)
    }
}
