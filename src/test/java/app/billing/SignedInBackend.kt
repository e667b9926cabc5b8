/*
 * Bundles what the UI tests need for a signed-in user: a local server, repositories taken from the
 * application's graph, and helpers that drive the main looper and the sign-in screens. The
 * constructor signs in straight away, so every test that creates one starts with a stored session.
 * Stopping the server is left to the caller. awaitMain and the settle function passed to signIn
 * run the main thread's queue between steps, so each step sees the screen the previous one
 * produced.
 */
package app.billing

import android.content.Intent
import androidx.compose.foundation.text.TextInputElement
import androidx.compose.ui.elements
import androidx.compose.ui.node.LayoutNode
import app.data.model.ByEmailRequest
import app.network.Outcome
import com.iamviva.app.MainActivity
import com.iamviva.app.VivaApp
import com.iamviva.app.clickableShowing
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import rest.RetrofitBuilder
import server.BackendServer
import storage.SessionStorage
import java.io.File

// The backend stand-in on 127.0.0.1 with a user signed in, and the course repository the screens use.
class SignedInBackend(email: String = "ana@mail.test") {
    val server = BackendServer(File("stubs/server/data.json"), 0)
    val courses: CourseRepository
    val account: AccountRepository
    val subscriptions: SubscriptionRepository
    val sessionStorage: SessionStorage

    init {
        server.start()
        RetrofitBuilder.baseUrl = "http://127.0.0.1:${server.port}/"
        // Taken from the graph VivaApp built at start, as the app's own code takes them.
        val graph = (RuntimeEnvironment.getApplication() as VivaApp).component
        val auth = graph.apiRetrofitHolder.get() as AuthenticationRepository
        courses = graph.accountApiHolder.get() as CourseRepository
        account = graph.accountRepositoryHolder.get() as AccountRepository
        subscriptions = graph.remoteServiceHolder.get() as SubscriptionRepository
        sessionStorage = graph.sessionStorageHolder.get() as SessionStorage
        // runBlocking completes the whole sign-in before the constructor returns. The code is read
        // from the server only after loginByEmail, and the session is stored through
        // recordSaveFlow.
        runBlocking {
            saveGuestToken(auth).first()
            val otpToken = (auth.apiService.loginByEmail(ByEmailRequest(email)) as Outcome).value.otpToken
            val session = (fetchUserByName("DE", server.lastCode(email)!!, otpToken, auth).first() as Outcome).value
            flow<Any> { recordSaveFlow(session.second, auth) }.first()
        }
    }

    // Runs the main looper until [done] holds: view models collect on the main thread.
    fun awaitMain(done: () -> Boolean) {
        // Gives up after five seconds of wall time: check throws IllegalStateException with "timed
        // out" instead of looping forever when done never holds.
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each pass runs the work queued on the main looper, then sleeps 5 ms so that
            // coroutines on other threads can post back before done is checked again.
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }

    /**
     * A bare lifecycle owner with its own registry, which the course detail tests pass to the view
     * model's onResume.
     */
    val owner = object : androidx.lifecycle.LifecycleOwner {
        override val lifecycle = androidx.lifecycle.LifecycleRegistry(this)
    }

    // From the start, or from a tapped [link]: a user who has answered the quiz signs in by email with the code sent.
    fun signIn(settle: () -> Unit, link: Intent? = null): MainActivity {
        // Quiz answers are recorded through the repository before the activity is built, so the
        // first screen already sees them. Questions 1 and 3 get option lists and 2 gets
        // answerBreak.
        val quizzes = (RuntimeEnvironment.getApplication() as VivaApp).component.notificationHolder.get() as QuizzesRepository
        runBlocking { quizzes.answer(1, listOf(101)).first(); quizzes.answerBreak(2).first(); quizzes.answer(3, listOf(302)).first() }
        // A null link builds the activity without an intent; a given link's intent is delivered
        // when the activity is created.
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        settle()
        fun tap(text: String) { activity.clickableShowing(text).onClick(); settle() }
        fun type(text: String) {
            // Fills the first node in tree order whose modifiers hold a text input element, so a
            // screen with several fields always gets the first one.
            activity.composition!!.nodes().flatMap { (it as LayoutNode).flatten() }
                .firstNotNullOf { node -> node.modifier.elements.filterIsInstance<TextInputElement>().firstOrNull() }.type(text)
            settle()
        }
        tap(activity.getString(2131755246))
        type("ana@mail.test")
        tap("Continue")
        // No tap follows the code, so the caller gets the activity right after the code is typed
        // and settled.
        type(server.lastCode("ana@mail.test")!!)
        return activity
    }

    // Then goes from the You tab to the settings.
    fun signInToSettings(settle: () -> Unit): MainActivity = signIn(settle).apply {
        // settle runs after each tap, so the next label is on screen before clickableShowing looks
        // it up.
        clickableShowing("YOU").onClick()
        settle()
        clickableShowing("Settings").onClick()
        settle()
    }
}
