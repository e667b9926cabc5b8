package app.home

import androidx.activity.compose.setContent
import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.text.TextElement
import androidx.compose.ui.elements
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.dump
import app.billing.AuthenticationRepository
import app.billing.fetchUserByName
import app.billing.recordSaveFlow
import app.billing.saveGuestToken
import app.data.model.ByEmailRequest
import app.learning.Course
import app.network.Outcome
import com.iamviva.app.MainActivity
import com.iamviva.app.VivaApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import rest.RetrofitBuilder
import server.BackendServer
import java.io.File
import java.util.concurrent.TimeUnit

// Home for a signed-in user: the Discover tab's sections from the backend stand-in, an item handed on;
// the You tab's lists and the way to the settings.
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val server = BackendServer(File("stubs/server/data.json"), 0).apply { start() }

    @After
    fun stop() = server.stop()

    @Test
    fun discoverOpensACourseAndYouLeadsToTheSettings() {
        RetrofitBuilder.baseUrl = "http://127.0.0.1:${server.port}/"
        val auth = (RuntimeEnvironment.getApplication() as VivaApp).component.apiRetrofitHolder.get() as AuthenticationRepository
        runBlocking {
            saveGuestToken(auth).first()
            val otpToken = (auth.apiService.loginByEmail(ByEmailRequest("ana@mail.test")) as Outcome).value.otpToken
            val session = (fetchUserByName("DE", server.lastCode("ana@mail.test")!!, otpToken, auth).first() as Outcome).value
            flow<Any> { recordSaveFlow(session.second, auth) }.first()
        }
        val opened = ArrayList<Course>()
        var settings = 0
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent { HomeScreen({}, {}, {}, {}, {}, { opened.add(it) }, {}, { settings++ }) }
        fun tap(text: String) {
            fun LayoutNode.shows() = modifier.elements.any { it is TextElement && it.text == text }
            activity.composition!!.nodes().flatMap { (it as LayoutNode).flatten() }
                .firstNotNullOf { node -> node.modifier.elements.filterIsInstance<ClickableElement>().firstOrNull()?.takeIf { node.shows() || node.children.any { it.shows() } } }
                .onClick()
            repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        }
        tap("DISCOVER")
        val screen = activity.composition!!.dump()
        assertTrue(screen, listOf("Programs", "Courses", "Lessons", "Falling asleep").all { screen.contains(it) })
        tap("Falling asleep")
        assertEquals(listOf("Falling asleep"), opened.map { it.title })
        tap("YOU")
        tap("COURSES")
        tap("Settings")
        assertEquals(1, settings)
    }
}
