package app.login

import android.os.Looper
import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.text.TextElement
import androidx.compose.foundation.text.TextInputElement
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.elements
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.SavedStateHandle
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
import org.robolectric.Shadows.shadowOf
import rest.RetrofitBuilder
import server.BackendServer

// The login form's first-commit content: switched to phone, the country's flag and mask, and the code asked for.
@RunWith(RobolectricTestRunner::class)
class LoginContentTest {
    private val server = BackendServer(File("stubs/server/data.json"), 0)

    @Before
    fun startServer() {
        server.start()
        RetrofitBuilder.baseUrl = "http://127.0.0.1:${server.port}/"
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun phoneFormShowsTheCountryAndAsksForTheCode() {
        val graph = (RuntimeEnvironment.getApplication() as VivaApp).component
        val countries = RawDataUseCases(graph.networkHolder.get() as AppServices)
        val viewModel = LoginViewModel(SavedStateHandle(mapOf("loginType" to "\"Email\"")),
            AuthenticationUseCases(graph.apiRetrofitHolder.get() as AuthenticationRepository), countries, countries)
        val sent = ArrayList<LoginCommand>()
        viewModel.onCompleted = { sent.add(it) }
        val composition = Composition(Recomposer()).apply {
            setContent {
                CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                    LoginContent(viewModel, rememberModalBottomSheetState(true), rememberCoroutineScope(), {},
                        LocalSoftwareKeyboardController.current!!, viewModel.uiState.collectAsState())
                }
            }
        }
        fun nodes() = composition.nodes().flatMap { (it as LayoutNode).flatten() }
        fun texts() = nodes().flatMap { n -> n.modifier.elements.filterIsInstance<TextElement>().map { it.text } }
        // The innermost clickable node holding the text.
        fun tap(text: String) = nodes().last { n ->
            n.modifier.elements.any { it is ClickableElement } && n.flatten().any { c -> c.modifier.elements.any { it is TextElement && it.text == text } }
        }.modifier.elements.filterIsInstance<ClickableElement>().first().onClick()
        fun settle() = repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.uiState.value.loading) return
            Thread.sleep(50)
        }

        tap("Continue with phone")
        settle()
        assertTrue(texts().containsAll(listOf("🇩🇪", "151 12345678", "Continue with email")))
        nodes().flatMap { it.modifier.elements }.filterIsInstance<TextInputElement>().single().type("15112345678")
        tap("Continue")
        settle()
        assertEquals("+4915112345678", (sent.single() as Phone).phone)
    }
}
