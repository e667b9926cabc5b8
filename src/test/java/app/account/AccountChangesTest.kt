/*
 * Drives the account-change view models and screen end to end against a local backend server fed
 * from a stub file, with real Retrofit services, interceptors and preference storage under
 * Robolectric. Each test first signs in through the guest-token, email-code and session-save
 * steps. It then builds view models from a saved-state handle encoded the way navigation does, and
 * waits on the main looper for their loading to finish. Results are checked through view model
 * state, captured navigation and message callbacks, the phone info's locale, and fresh view models
 * that read the saved user back.
 */
package app.account

import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.serialization.encodeToBundle
import api.ApiService
import api.SessionService
import app.account2.AccountSettingsUseCases
import app.account2.AccountUseCasesHolder
import app.account2.RawDataUseCases
import app.billing.AccountRepository
import app.billing.AppServices
import app.billing.AuthenticationRepository
import app.billing.fetchUserByName
import app.billing.recordSaveFlow
import app.billing.saveGuestToken
import app.data.model.ByEmailRequest
import app.network.Outcome
import app.session.SessionStore
import converter.JsonConverterFactory
import device.PhoneInfo
import json.JsonProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import network.PhoneInfoInterceptor
import network.SessionInterceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.text.TextElement
import androidx.compose.foundation.text.TextInputElement
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.elements
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import rest.RetrofitBuilder
import serializer.JsonSerializer
import server.BackendServer
import session.CallAdapterFactory
import session.SessionManager
import storage.AccountStorage
import storage.SessionStorage
import storage.UserPreferences
import java.io.File
import kotlin.reflect.KType

// The account screens' view models against the backend stand-in: name, language, email and phone changes.
@RunWith(RobolectricTestRunner::class)
class AccountChangesTest {
    private val server = BackendServer(File("stubs/server/data.json"), 0)
    /**
     * These are set anew by startServer before each test.
     */
    private lateinit var auth: AuthenticationRepository
    private lateinit var account: AccountRepository
    private lateinit var phoneInfo: PhoneInfo

    @Before
    fun startServer() {
        // Starts first because the base URL below needs its port, and the URL must be set before
        // create builds any service.
        server.start()
        RetrofitBuilder.baseUrl = "http://127.0.0.1:${server.port}/"
        val context = RuntimeEnvironment.getApplication()
        // One preferences instance backs both session and account storage, so tokens and saved
        // user data share a file.
        val preferences = UserPreferences(context)
        val sessionStorage = SessionStorage(preferences)
        phoneInfo = PhoneInfo(context, context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        // The session service carries only the phone-info interceptor, so the refresh call that
        // SessionManager makes does not pass through SessionInterceptor itself.
        val sessionService = create(SessionService::class.java, PhoneInfoInterceptor(phoneInfo))
        // The API adds SessionInterceptor over a SessionManager that reads the same session
        // storage that signIn fills.
        val api = create(ApiService::class.java, PhoneInfoInterceptor(phoneInfo), SessionInterceptor(SessionManager(sessionService, sessionStorage)))
        auth = AuthenticationRepository(api, sessionStorage)
        // Both repositories share the api, so calls from either one carry the same interceptors.
        account = AccountRepository(api, AccountStorage(preferences))
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Builds a Retrofit service whose OkHttp client runs the given interceptors in the order
     * passed, with a JSON converter and the project's call adapter.
     */
    private fun <T> create(service: Class<T>, vararg interceptors: okhttp3.Interceptor): T {
        val builder = RetrofitBuilder(26)
        builder.client = OkHttpClient.Builder().apply { interceptors().addAll(interceptors) }.build()
        builder.prepare()
        builder.converterFactories.add(JsonConverterFactory("application/json; charset=UTF8".toMediaType(), JsonSerializer(JsonProvider.provide())))
        builder.callAdapterFactories.add(CallAdapterFactory(0))
        return builder.build().create(service)
    }

    /**
     * Signs in by email. It stores a guest token, requests a login code, confirms it with the code
     * the server last issued for that address, then saves the returned session.
     */
    private fun signIn(email: String) = runBlocking {
        saveGuestToken(auth).first()
        // The cast throws ClassCastException when the call returns anything but an Outcome, which
        // fails the test here.
        val otpToken = (auth.apiService.loginByEmail(ByEmailRequest(email)) as Outcome).value.otpToken
        // lastCode gives null when no code went to that address, and the !! turns that into a
        // failure.
        val session = (fetchUserByName("DE", server.lastCode(email)!!, otpToken, auth).first() as Outcome).value
        // first() returns once recordSaveFlow emits through the collector, and throws
        // NoSuchElementException if the flow ends with no emission.
        flow<Any> { recordSaveFlow(session.second, auth) }.first()
    }

    // The saved state navigation hands a view model for this route.
    private fun <T> handle(serializer: KSerializer<T>, route: T, typeMap: Map<KType, androidx.navigation.NavType<*>>): SavedStateHandle {
        // The route is encoded by its typeMap as navigation would do it. Each key is then read
        // back as a String, so a value stored under another type arrives as null.
        val bundle = encodeToBundle(serializer, route, typeMap)
        return SavedStateHandle(bundle.keySet().associateWith { bundle.getString(it) })
    }

    private fun changeViewModel(param: ChangeUserDataParam): UserDataChangeViewModel {
        val countries = RawDataUseCases(AppServices(RuntimeEnvironment.getApplication()))
        val vm = UserDataChangeViewModel(
            handle(ChangeUserDataRoute.serializer(), ChangeUserDataRoute(param), ChangeUserDataRoute.typeMap),
            countries, countries, SessionStore(account, phoneInfo),
            AccountSettingsUseCases(account), AccountSettingsUseCases(account),
            AccountUseCasesHolder(account), AccountUseCasesHolder(account), phoneInfo
        )
        // The view model is returned only after its first load clears state.loading, so each test
        // starts from a loaded state.
        awaitMain { !vm.state.loading }
        return vm
    }

    private fun awaitMain(done: () -> Boolean) {
        // Runs at most 500 rounds of draining main-looper tasks and sleeping 10 ms, about five
        // seconds plus run time, before timing out.
        repeat(500) {
            // Robolectric's main looper runs queued tasks only when idled, so view model updates
            // posted there land at this point.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The sleep leaves time for network work on other threads to post its results.
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun nameAndLanguageAreSavedAtOnce() = runBlocking {
        signIn("ana@mail.test")
        val vm = changeViewModel(ChangeUserDataParam.NAME)
        assertEquals(ChangeUserDataParam.NAME, vm.state.option)
        var done = 0
        // Counts navigations; each successful save below calls the navigator once.
        vm.navigator = { done++ }
        vm.state = vm.state.copy(name = "Ana Lopez", language = Language.EN_US)
        vm.requestNameUpdate()
        vm.requestTokenUpdate()
        // Two navigations mean that both the name save and the language save completed.
        assertEquals(2, done)
        // The new language goes with each later call.
        assertEquals("en-US", phoneInfo.locale)
        // A new screen reads the saved user back.
        val again = changeViewModel(ChangeUserDataParam.LANGUAGE)
        assertEquals(listOf("Ana Lopez", Language.EN_US, "ana@mail.test"), listOf(again.state.name, again.state.language, again.state.email))
    }

    @Test
    fun newEmailIsConfirmedWithItsCode() = runBlocking {
        signIn("ana@mail.test")
        val vm = changeViewModel(ChangeUserDataParam.EMAIL)
        var confirm: Any? = null
        // Captures the message the view model raises to ask for email confirmation.
        vm.messageHandler = { confirm = it }
        vm.state = vm.state.copy(email = "ana.new@mail.test")
        vm.requestEmailUpdate()
        // The cast fails the test if that message was anything other than an email code request.
        val param = confirm as EmailOtpRequest
        assertEquals("ana.new@mail.test", param.email)

        // The confirmation view model receives the email request through its own encoded route.
        val confirmVm = LoginViewModel(
            handle(ConfirmUserDataChangeScreen.serializer(), ConfirmUserDataChangeScreen(param), ConfirmUserDataChangeScreen.typeMap),
            AccountUseCasesHolder(account), AccountUseCasesHolder(account), AccountSettingsUseCases(account)
        )
        var verified = false
        confirmVm.navigator = { verified = true }
        // A fixed code that the test expects the server to reject.
        confirmVm.setState(confirmVm.getState().copy(otp = "000000"))
        confirmVm.submitOtp()
        // Waits for the check to finish before reading its error flag.
        awaitMain { !confirmVm.getState().loading }
        assertTrue(confirmVm.getState().showError)

        // A resent code comes with a new token; the first code no longer counts.
        val firstToken = confirmVm.getState().otpToken
        confirmVm.sendLoginCode()
        // Resending must replace the token kept in state.
        assertTrue(firstToken != confirmVm.getState().otpToken)
        // Submits the code issued last for the new address, and clears the earlier error first so
        // the next result is visible.
        confirmVm.setState(confirmVm.getState().copy(otp = server.lastCode("ana.new@mail.test")!!, showError = false))
        confirmVm.submitOtp()
        awaitMain { verified }
        // A fresh view model reads the confirmed address back from storage.
        assertEquals("ana.new@mail.test", changeViewModel(ChangeUserDataParam.EMAIL).state.email)
    }

    @Test
    fun phoneOrEmailTakenByAnotherUserCannotBeUpdated() = runBlocking {
        // Bob claims the phone number first.
        signIn("bob@mail.test")
        val vm = changeViewModel(ChangeUserDataParam.PHONE)
        var confirm: Any? = null
        vm.messageHandler = { confirm = it }
        vm.requestOtpVerification("+4915112345678")
        val param = confirm as PhoneOtpRequest
        // Verifies Bob's code directly through the use case, without going through the
        // confirmation screen.
        runBlocking { AccountUseCasesHolder(account).verifyLoginCode(app.account2.AccountType.PHONE, server.lastCode("+4915112345678")!!, param.otpToken).first() }

        // Signing in as Ana saves her session over Bob's.
        signIn("ana@mail.test")
        val anaVm = changeViewModel(ChangeUserDataParam.PHONE)
        anaVm.requestOtpVerification("+4915112345678")
        // The number now belongs to Bob, so Ana's request ends in CANNOT_UPDATE with the error
        // shown.
        assertEquals(listOf(UpdateErrorKind.CANNOT_UPDATE, true), listOf(anaVm.state.errorKind, anaVm.state.showError))

        val emailVm = changeViewModel(ChangeUserDataParam.EMAIL)
        // Ana's request for Bob's email address is refused the same way.
        emailVm.state = emailVm.state.copy(email = "bob@mail.test")
        emailVm.requestEmailUpdate()
        assertEquals(listOf(UpdateErrorKind.CANNOT_UPDATE, true), listOf(emailVm.state.errorKind, emailVm.state.showError))
    }

    @Test
    fun changeScreenChecksEmailAndPhoneBeforeSending() {
        signIn("ana@mail.test")
        // Set by the screen's confirm callback; null means nothing has been sent yet.
        var confirm: UserDataChangeParam? = null
        // Builds a view model and composes the change screen against it, with onBack defaulting to
        // a no-op.
        fun screen(param: ChangeUserDataParam, onBack: () -> Unit = {}): Composition {
            val vm = changeViewModel(param)
            val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
                // The store already holds the view model under the key ViewModelProvider uses by
                // default for this class, so the screen's lookup returns it instead of asking the
                // factory.
                override val viewModelStore = ViewModelStore().apply {
                    put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + UserDataChangeViewModel::class.java.canonicalName, vm)
                }
                // Required by HasDefaultViewModelProviderFactory; this factory overrides nothing.
                override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {}
            }
            return Composition(Recomposer()).apply {
                setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner, LocalContext provides RuntimeEnvironment.getApplication()) { ChangeUserDataScreen({ confirm = it as UserDataChangeParam }, onBack) } }
            }
        }
        // Collects every layout node under the composition in tree order, so first() picks the
        // earliest match.
        fun Composition.all() = nodes().flatMap { (it as LayoutNode).flatten() }
        // Matches whole text only: "Save" matches, but "Saved" would not.
        fun Composition.shows(text: String) = all().any { n -> n.modifier.elements.any { it is TextElement && it.text == text } }
        fun Composition.type(text: String) {
            // Types into the first text input found in tree order, then idles the looper so the
            // new text recomposes.
            all().firstNotNullOf { n -> n.modifier.elements.filterIsInstance<TextInputElement>().firstOrNull() }.type(text)
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun Composition.save() {
            // Finds the first clickable node whose subtree shows "Save" and calls its first click
            // handler directly instead of simulating a touch.
            all().first { n -> n.modifier.elements.any { it is ClickableElement } && n.flatten().any { c -> c.modifier.elements.any { it is TextElement && it.text == "Save" } } }
                .modifier.elements.filterIsInstance<ClickableElement>().first().onClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        val email = screen(ChangeUserDataParam.EMAIL)
        // "ana.new@mail" is refused and shows the generic error instead of sending anything.
        email.type("ana.new@mail")
        email.save()
        assertTrue(email.shows("Something went wrong"))
        email.type("ana.new@mail.test")
        email.save()
        // Waits for the confirm callback that the accepted address triggers.
        awaitMain { confirm != null }
        assertEquals("ana.new@mail.test", (confirm as EmailOtpRequest).email)

        // The first country of the masks is Germany, whose masks take eleven digits.
        confirm = null
        val phone = screen(ChangeUserDataParam.PHONE)
        // Ten digits, one short of the masks' eleven, are refused.
        phone.type("1511234567")
        phone.save()
        assertTrue(phone.shows("Something went wrong"))
        phone.type("15112345678")
        phone.save()
        awaitMain { confirm != null }
        // The +49 prefix joins the eleven typed digits: "15112345678" becomes "+4915112345678".
        assertEquals("+4915112345678", (confirm as PhoneOtpRequest).phone)

        // Another country clears the number typed for the first.
        fun Composition.tap(text: String) {
            // Throws NoSuchElementException if the matched text node has no click handler of its
            // own.
            all().first { n -> n.modifier.elements.any { it is TextElement && it.text == text } }.modifier.elements.filterIsInstance<ClickableElement>().first().onClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Taps the current flag, then taps the United Kingdom row by its exact text.
        phone.tap("🇩🇪")
        phone.tap("UNITED_KINGDOM +44")
        assertTrue(phone.shows("🇬🇧") && phone.all().any { n -> n.modifier.elements.any { it is TextInputElement && it.text == "" } })

        // A language is chosen from its rows and saved at once, going back.
        var back = false
        // onBack sets the flag that the wait below watches.
        val language = screen(ChangeUserDataParam.LANGUAGE) { back = true }
        language.tap("( ) ES_ES")
        language.save()
        awaitMain { back }
        // ES_ES is applied as the locale "es-ES".
        assertEquals("es-ES", phoneInfo.locale)
    }
}
