/*
 * Drives the onboarding quiz's view model, its screens and the program that follows against a
 * local BackendServer, with a user signed in before every test. signIn starts the server, points
 * RetrofitBuilder at its port and signs in by email code. It then builds a QuizViewModel whose
 * onRetry and onDismiss callbacks add to the done counter, so one number shows which exit the quiz
 * took. The helpers stand in for real threads by pumping the Robolectric main looper until a
 * condition holds. One of them composes a screen with no activity and dumps its node tree as text.
 * The navigation test instead runs the quiz through MainActivity and the app's own NavHost graph.
 */
package app.quiz

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.node.dump
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.home.AppNavigation
import app.home.HomeRoute
import com.iamviva.app.MainActivity
import com.iamviva.app.clickableShowing
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.account2.AuthenticationUseCases
import app.account2.QuizDetailUseCases
import app.account2.QuizListUseCases
import app.billing.AuthenticationRepository
import app.billing.QuizzesRepository
import app.billing.fetchUserByName
import app.billing.recordSaveFlow
import app.billing.saveGuestToken
import app.data.model.ByEmailRequest
import app.learning.LessonStatus
import app.network.Outcome
import com.iamviva.app.VivaApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rest.RetrofitBuilder
import server.BackendServer
import storage.SessionStorage
import tokens.TokenAccess
import java.io.File

// The onboarding quiz through its view model, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class QuizViewModelTest {
    /**
     * The port argument is 0 here, and the base URL is built from server.port only after start, so
     * no test depends on a fixed port.
     */
    private val server = BackendServer(File("stubs/server/data.json"), 0)
    private lateinit var auth: AuthenticationRepository
    private lateinit var viewModel: QuizViewModel
    /**
     * onRetry's callback adds 1 and onDismiss adds 10, so an asserted total of 1 means only the
     * first fired, 10 means only the second, and 11 would mean both.
     */
    private var done = 0

    @Before
    fun signIn() = runBlocking {
        // The order is required: the port is known only once the server has started, and the guest
        // token is saved before the email login. That login returns an OTP token which, together
        // with the code the server recorded for the address, fetches the session. Its second
        // element is recorded before the view model exists. runBlocking with first() makes each
        // step finish before the next begins.
        server.start()
        RetrofitBuilder.baseUrl = "http://127.0.0.1:${server.port}/"
        // The repositories are taken from the application's component and cast to concrete types;
        // one QuizzesRepository instance backs every use case, so answers sent through the view
        // model are visible later through viewModel.config.quizzesRepository.
        val graph = (RuntimeEnvironment.getApplication() as VivaApp).component
        auth = graph.apiRetrofitHolder.get() as AuthenticationRepository
        val quizzes = graph.notificationHolder.get() as QuizzesRepository
        saveGuestToken(auth).first()
        // The cast to Outcome assumes a successful reply; any other result type throws here and
        // fails the setup of every test.
        val otpToken = (auth.apiService.loginByEmail(ByEmailRequest("ana@mail.test")) as Outcome).value.otpToken
        // lastCode must already hold a code for the address from the login call just above,
        // otherwise the !! throws.
        val session = (fetchUserByName("DE", server.lastCode("ana@mail.test")!!, otpToken, auth).first() as Outcome).value
        flow<Any> { recordSaveFlow(session.second, auth) }.first()
        viewModel = QuizViewModel(QuizListUseCases(quizzes), io.sentry.internal.debugmeta.c_2(), AuthenticationUseCases(auth),
            QuizDetailUseCases(quizzes), QuizListUseCases(quizzes), TokenAccess(graph.sessionStorageHolder.get() as SessionStorage))
        viewModel.onRetry = object : app.ui.ScreenCallback { override fun invoke(): Any? = done++ }
        viewModel.onDismiss = { done += 10 }
        // Waits for the first question to load, so each test starts with normalQuestion set to
        // question 1.
        settle()
    }

    @After
    fun stopServer() = server.stop()

    // Runs the main looper until the step in flight has shown its result.
    private fun settle() {
        // The loop runs at most 500 passes with 10 ms sleeps, about five seconds. If loading never
        // clears, it returns quietly and the next assertion fails instead. It relies on the step
        // having already set showLoading, because otherwise the first pass returns at once.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.getState().showLoading) return
            Thread.sleep(10)
        }
    }

    /**
     * Every ViewModel the content asks for through LocalViewModelStoreOwner is the given model,
     * because the factory returns it for any class. A screen asking for a different class would
     * get this object and fail where it is used.
     */
    private fun render(content: @androidx.compose.runtime.Composable () -> Unit, model: ViewModel): String {
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
            }
        }
        // A bare Composition with its own Recomposer has no window or activity, so LocalContext
        // and the view model owner have to be provided by hand. The single idle runs the initial
        // composition, and each root node's dump is joined into one string for contains checks.
        val composition = Composition(Recomposer())
        composition.setContent {
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication(), LocalViewModelStoreOwner provides owner) { content() }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return composition.nodes().joinToString("") { (it as LayoutNode).dump() }
    }

    /**
     * Polls up to 500 times for a non-null state and returns the model either way, so a program
     * that never loads surfaces as a failed assertion on the rendered text.
     */
    private fun loaded(program: app.program.ProgramViewModel) = program.also {
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (program.state.value != null) return@also; Thread.sleep(10) }
    }

    private fun send() { viewModel.sendAnswer(); settle() }

    @Test
    fun quizFromFirstQuestionThroughBreakAndPreviousToTheProgram() {
        // Trace: 101 is selected, then 102, then 101 is cleared, so only 102 is sent. The server
        // answers with the break question, id 2.
        assertEquals(1, viewModel.getState().normalQuestion!!.id)
        viewModel.onSelectAnswer(101, true)
        viewModel.onSelectAnswer(102, true)
        viewModel.onSelectAnswer(101, false)
        send()
        assertTrue(viewModel.getState().showBreakQuestion)
        assertEquals(2, viewModel.getState().breakQuestion!!.id)
        // The break question is sent with no answer and leads on to question 3, a single choice.
        send()
        val single = viewModel.getState().normalQuestion!!
        assertEquals(listOf(3, LessonStatus.SINGLE), listOf(single.id, single.status))
        // A single choice keeps only the answer chosen last.
        viewModel.onSelectAnswer(301, true)
        viewModel.onSelectAnswer(302, true)
        // Choosing 301 and then 302 leaves [false, true], because the second choice cleared the
        // first.
        assertEquals(listOf(false, true), viewModel.getState().normalQuestion!!.answers.map { it.selected })
        // Previous goes back to the break question, then on again.
        viewModel.previousQuestion(); settle()
        // After going back, sending the break question again and then sending 302 completes the
        // quiz.
        assertEquals(2, viewModel.getState().breakQuestion!!.id)
        send()
        viewModel.onSelectAnswer(302, true)
        send()
        // The last answer leads on to the program built from the quiz.
        assertEquals(1, done)
        // With every question answered, the repository now yields an Outcome for the quiz result.
        assertTrue(runBlocking { viewModel.config.quizzesRepository.fetchResult().first() } is Outcome)
    }

    @Test
    fun errorThenRetryAndAbort() {
        // Nothing chosen: the server refuses it and the error is shown; retry loads the question again.
        send()
        assertTrue(viewModel.getState().showError)
        // Retry as the quiz scaffold dispatches it.
        QuizActionDispatcher(0, viewModel, QuizViewModel::class.java, "retry", "retry()V", 0, 0).invoke(); settle()
        assertFalse(viewModel.getState().showError)
        assertEquals(1, viewModel.getState().normalQuestion!!.id)
        // Previous on the first question leaves the quiz and ends the session.
        viewModel.previousQuestion(); settle()
        // 10 means the dismiss callback fired alone, and the emptied access token shows that the
        // session ended with it.
        assertEquals(10, done)
        assertEquals("", auth.tokenStore.accessToken())
    }

    @Test
    fun theQuizDestinationLeadsOnToYourProgramAndHome() {
        // The quiz as the app's graph runs it, from its route on: answers toggled, the break, previous, then on to the program and Home.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var navController: NavHostController
        // The NavHost starts at the quiz route, and the builder lambda that AppNavigation returns
        // is applied to the graph builder through (this), so the quiz runs inside the app's real
        // graph.
        activity.setContent { navController = rememberNavController(); NavHost(navController, QuizRoute.INSTANCE) { AppNavigation(navController, 1)(this) } }
        fun screen() = activity.composition!!.dump()
        // Each call advances the main looper 40 times by 50 ms of simulated time, with 20 ms real
        // sleeps, so replies arriving from network threads are posted and drawn.
        fun idle() = repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        // Idling first makes the previous step's result appear on screen before the lookup.
        fun tap(text: String) { idle(); activity.clickableShowing(text).onClick() }
        tap("[ ] Stress")
        tap("[ ] Sleep")
        // The label prefix reflects the selection, so this third tap finds Stress under its
        // checked label and clears it, leaving Sleep as the only choice.
        tap("[x] Stress")
        tap("Continue")
        // The first Continue sends the answers and the second passes the break question.
        tap("Continue")
        // Previous on the third question goes back to the break question; on again, a single choice goes on once chosen.
        tap("Previous")
        tap("Continue")
        tap("[ ] Badly")
        idle()
        // The dump is passed as the assertion message, so a failure prints the whole screen.
        assertTrue(screen(), screen().contains("Falling asleep"))
        tap("Start")
        idle()
        // Both the shown text and the back stack are checked, so the screen must be Home by route
        // as well as by content.
        assertTrue(screen(), screen().contains("TODAY") && navController.currentBackStackEntry!!.destination.hasRoute(HomeRoute::class))
    }

    @Test
    fun programBuiltFromTheQuizThenOnToHome() {
        val quizzes = viewModel.config.quizzesRepository
        // Before the quiz is finished there is no program.
        val early = loaded(app.program.ProgramViewModel(quizzes))
        // Before any answers exist, the program screen reports that the quiz is not finished.
        assertTrue(render({ app.yourprogram.YourProgramScreen {} }, early).contains("not finished"))
        // Answers go straight to the repository in quiz order: question 1, the break question 2,
        // then question 3 with 302.
        runBlocking { quizzes.answer(1, listOf(101)).first(); quizzes.answerBreak(2).first(); quizzes.answer(3, listOf(302)).first() }
        val program = loaded(app.program.ProgramViewModel(quizzes))
        var home = false
        assertTrue(render({ app.yourprogram.YourProgramScreen { home = true } }, program).contains("Falling asleep"))
        // Start, as the program screen's button dispatches it.
        QuizActionDispatcher(0, program, app.program.ProgramViewModel::class.java, "start", "start()V", 0, 16).invoke()
        // home turns true only through the lambda given to YourProgramScreen, which shows that the
        // start dispatch reached the screen's callback.
        assertTrue(home)
    }
}
