/*
 * Gets screen view models through the factory the app's navigation uses, with the dependency graph
 * of the test `VivaApp` behind it. A local `BackendServer` loaded from a JSON file is started
 * before each test, and Retrofit is pointed at it. The first test checks that a settings change
 * lands in the graph's preferences and that the view model store keeps one instance. The second
 * test signs in against the server to get an OTP token. It passes the token in as an encoded route
 * in the `SavedStateHandle` and reads it back from the OTP view model's state.
 */
package app.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.SAVED_STATE_HANDLE_KEY
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.account2.AuthenticationUseCases
import app.account2.EmailCredential
import app.billing.AuthenticationRepository
import app.login.LoginCommand
import app.login.OtpViewModel
import app.network.Outcome
import app.serialization.ColorSerializers
import app.ui.helpers.SettingsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import com.iamviva.app.VivaApp
import notification.NotificationPreferences
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import rest.RetrofitBuilder
import server.BackendServer
import java.io.File

// A screen's view model through the Hilt-style factory the app's NavHost uses, built from VivaApp's graph.
@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryTest {
    /**
     * The server is given port 0, and the actual port is read back from `server.port` after it
     * starts.
     */
    private val server = BackendServer(File("stubs/server/data.json"), 0)

    @Before
    fun startServer() {
        server.start()
        // This must run before any request is made, because the base URL depends on the port that
        // is only known once the server has started.
        RetrofitBuilder.baseUrl = "http://127.0.0.1:${server.port}/"
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun settingsViewModelComesFromTheGraphAndIsKeptInTheStore() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = i7.f_2.d(activity, activity.defaultViewModelProviderFactory)
        val settings = ViewModelProvider(activity.viewModelStore, factory)[SettingsViewModel::class.java]
        // Runs pending main-thread work before the setting is changed.
        ShadowLooper.idleMainLooper()
        settings.setNotifications(false)
        val graph = (activity.application as VivaApp).component
        // The change is visible in the `NotificationPreferences` that the graph's
        // `notificationPreferencesHolder` hands out.
        assertFalse((graph.notificationPreferencesHolder.get() as NotificationPreferences).notificationsEnabled)
        // The second lookup returns the same instance, so the store kept the view model and the
        // factory did not build another.
        assertSame(settings, ViewModelProvider(activity.viewModelStore, factory)[SettingsViewModel::class.java])
    }

    @Test
    fun otpViewModelReadsItsRouteFromTheEntrysSavedStateHandle() = runBlocking {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val graph = (activity.application as VivaApp).component
        val useCases = AuthenticationUseCases(graph.apiRetrofitHolder.get() as AuthenticationRepository)
        // The first emission of the sign-in flow is an `Outcome` whose value is the OTP token
        // string given out by the server.
        val otpToken = (useCases.signInWith(EmailCredential("ana@mail.test")).first() as Outcome<*>).value as String
        // The route is the `Email` login command, encoded with `ColorSerializers.factory()`. The
        // view model must decode it with the same JSON setup.
        val route = ColorSerializers.factory().encodeToString(LoginCommand.serializer(), app.login.Email("ana@mail.test", otpToken))
        // The handle is passed in as creation extras under `"loginCommand"`, so the view model
        // reads this route and not the activity's own saved state.
        val extras = MutableCreationExtras().also { it[SAVED_STATE_HANDLE_KEY] = SavedStateHandle(mapOf("loginCommand" to route)) }
        val factory = i7.f_2.d(activity, activity.defaultViewModelProviderFactory)
        val otp = ViewModelProvider(activity.viewModelStore, factory, extras)[OtpViewModel::class.java]
        // The token from the server comes back out through the view model's state, which shows the
        // route was decoded.
        assertEquals(otpToken, otp.state.value.otpToken)
    }
}
