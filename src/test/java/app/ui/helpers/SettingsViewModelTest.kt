/*
 * Drives SettingsViewModel against a BackendServer started before each test and stopped after it.
 * The Retrofit base URL is pointed at that server, and the authentication and account repositories
 * are taken from the application graph. signIn runs the guest-token, email-code and save steps in
 * order. The tests then either compose SettingsScreen inside a NavHost and tap its texts, or call
 * the view model directly. They poll the main looper until the asynchronous results show in the UI
 * or the token store.
 */
package app.ui.helpers

import android.os.Looper
import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.text.TextElement
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.elements
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.settings.PRIVACY_URL
import app.settings.SettingsRoute
import app.settings.SettingsScreen
import app.billing.AccountRepository
import app.billing.AuthenticationRepository
import app.billing.SubscriptionRepository
import app.billing.fetchUserByName
import app.billing.recordSaveFlow
import app.billing.saveGuestToken
import app.data.model.ByEmailRequest
import app.learning.SubscriptionStatus
import app.network.Failure
import app.network.Outcome
import com.iamviva.app.VivaApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import notification.NotificationPreferences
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
import java.io.File

// The settings screen's switches, links, log out and delete account, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    /**
     * Port 0 here means the real port is only known after start, and it is read from server.port.
     */
    private val server = BackendServer(File("stubs/server/data.json"), 0)
    private lateinit var auth: AuthenticationRepository
    private lateinit var account: AccountRepository

    @Before
    fun startServer() {
        server.start()
        RetrofitBuilder.baseUrl = "http://127.0.0.1:${server.port}/"
        val graph = (RuntimeEnvironment.getApplication() as VivaApp).component
        auth = graph.apiRetrofitHolder.get() as AuthenticationRepository
        account = graph.accountRepositoryHolder.get() as AccountRepository
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Each call builds a new view model that reads the stored preferences, which is how the test
     * confirms that switch changes were saved.
     */
    private fun viewModel(): SettingsViewModel {
        val graph = (RuntimeEnvironment.getApplication() as VivaApp).component
        return SettingsViewModel(auth, account, graph.remoteServiceHolder.get() as SubscriptionRepository,
            graph.notificationPreferencesHolder.get() as NotificationPreferences)
    }

    // Whether this email signed up (rather than in).
    private fun signIn(email: String) = runBlocking {
        // Order matters: a guest token first, then an email login for an OTP token, then the code
        // the server last issued for that email, then saving the session.
        saveGuestToken(auth).first()
        val otpToken = (auth.apiService.loginByEmail(ByEmailRequest(email)) as Outcome).value.otpToken
        val session = (fetchUserByName("DE", server.lastCode(email)!!, otpToken, auth).first() as Outcome).value
        flow<Any> { recordSaveFlow(session.second, auth) }.first()
        session.first
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms between checks. A condition
     * that never holds throws after roughly five seconds plus the idle time.
     */
    private fun awaitMain(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun settingsScreenSwitchesLinksAndDeleteAccount() {
        signIn("ana@mail.test")
        val vm = viewModel()
        // The owner's factory always returns the vm built above, so the screen's view model lookup
        // gets that same instance.
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            @Suppress("UNCHECKED_CAST")
            override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory { override fun <T : ViewModel> create(modelClass: Class<T>) = vm as T }
        }
        var page: String? = null
        // Opened links are written to page, and the screen's own link callback writes to page as
        // well.
        val uriHandler = object : UriHandler { override fun openUri(uri: String) { page = uri } }
        val screen = Composition(Recomposer()).apply {
            setContent {
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner, LocalContext provides RuntimeEnvironment.getApplication(),
                    LocalUriHandler provides uriHandler) {
                    NavHost(rememberNavController(), SettingsRoute) { composable<SettingsRoute> { SettingsScreen({}, {}, { page = it }, {}) } }
                }
            }
        }
        // The node list is read again on every call, because taps recompose the tree.
        fun all() = screen.nodes().flatMap { (it as LayoutNode).flatten() }
        fun shows(text: String) = all().any { n -> n.modifier.elements.any { it is TextElement && it.text == text } }
        // Clicks the first node showing exactly this text, then idles so the recomposition runs
        // before the next lookup.
        fun tap(text: String) {
            all().first { n -> n.modifier.elements.any { it is TextElement && it.text == text } }
                .modifier.elements.filterIsInstance<ClickableElement>().first().onClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Notifications go off, and the two reminder taps turn reminders off and back on again.
        tap("Notifications: on")
        tap("Reminders: on")
        tap("Reminders: off")
        assertTrue(shows("Notifications: off") && shows("Reminders: on"))
        val again = viewModel()
        // A fresh view model reads the same saved values: notifications off, reminders on.
        assertEquals(listOf(false, true), listOf(again.notificationsEnabled, again.remindersEnabled))
        tap("Privacy policy")
        assertEquals(PRIVACY_URL, page)
        tap("Contact us")
        assertEquals("mailto:support@app.example", page)
        // The subscription as the body shows it: its status; the server gives no date for an unpaid one.
        awaitMain { shows("unsubscribed") }

        // The confirming Delete appears only after Delete account is tapped.
        assertFalse(shows("Delete"))
        tap("Delete account")
        tap("Delete")
        // The confirmation disappears once the delete has finished.
        awaitMain { !shows("Delete") }
        assertFalse(auth.tokenStore.isSignedIn())
        // The same email now signs up anew.
        assertTrue(signIn("ana@mail.test"))
    }

    @Test
    fun logoutEndsTheSessionOnTheServerAndThePhone() = runBlocking {
        signIn("ana@mail.test")
        // The old access token is kept so it can be restored after logout.
        val token = auth.tokenStore.accessToken()
        val vm = viewModel()
        awaitMain { vm.state.value.subscriptionInfo != null }
        assertEquals(SubscriptionStatus.UNSUBSCRIBED, vm.state.value.subscriptionInfo!!.status)
        vm.logout()
        awaitMain { !auth.tokenStore.isSignedIn() }
        // After logout the stored access token is empty.
        assertEquals("", auth.tokenStore.accessToken())
        // Putting the old token back locally makes the next request carry it. The server's 401
        // shows that logout also ended the session there.
        auth.tokenStore.save(token, "Bearer", "", 3600, 0)
        assertEquals(401, (account.api.getUserInfo() as Failure).code)
    }

    @Test
    fun refusedDeleteKeepsTheSession() = runBlocking {
        signIn("ana@mail.test")
        val vm = viewModel()
        // With the server stopped, the delete request cannot succeed.
        server.stop()
        vm.showBottomDeleteAccountBottomSheet()
        vm.deleteAccount()
        // The sheet still closes after the failed delete, but the stored session stays signed in.
        awaitMain { !vm.state.value.showBottomSheet }
        assertTrue(auth.tokenStore.isSignedIn())
    }
}
