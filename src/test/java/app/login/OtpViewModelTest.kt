package app.login

import androidx.lifecycle.SavedStateHandle
import app.account2.AuthenticationUseCases
import app.account2.EmailCredential
import app.billing.AuthenticationRepository
import app.network.Outcome
import app.serialization.ColorSerializers
import com.iamviva.app.VivaApp
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import otp.RetryOtp
import rest.RetrofitBuilder
import server.BackendServer

// The code screen's view model, opened on the route the login screen sends, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class OtpViewModelTest {
    private val server = BackendServer(File("stubs/server/data.json"), 0)
    private lateinit var useCases: AuthenticationUseCases
    private lateinit var viewModel: OtpViewModel

    @Before
    fun openCodeScreen() = runBlocking {
        server.start()
        RetrofitBuilder.baseUrl = "http://127.0.0.1:${server.port}/"
        val graph = (RuntimeEnvironment.getApplication() as VivaApp).component
        useCases = AuthenticationUseCases(graph.apiRetrofitHolder.get() as AuthenticationRepository)
        val otpToken = (useCases.signInWith(EmailCredential("ana@mail.test")).first() as Outcome<*>).value as String
        val route = ColorSerializers.factory().encodeToString(LoginCommand.serializer(), Email("ana@mail.test", otpToken))
        viewModel = OtpViewModel(SavedStateHandle(mapOf("loginCommand" to route)), useCases)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aNewCodeReplacesTheTokenAndKeepsTheScreen() = runBlocking {
        val first = viewModel.state.value
        assertEquals(Email("ana@mail.test", first.otpToken), first.loginCommand)
        viewModel.onOtpChange("12")
        viewModel.showRetryBottomSheet()
        RetryOtp(viewModel)(this)
        val state = viewModel.state.value
        assertNotEquals(first.otpToken, state.otpToken)
        assertEquals(listOf("12", true), listOf(state.code, state.isRetryBottomSheetVisible))
    }

    @Test
    fun aFailedRetryLeavesTheStateAsItWas() = runBlocking {
        val before = viewModel.state.value
        server.stop()
        RetryOtp(viewModel)(this)
        assertEquals(before, viewModel.state.value)
    }
}
