package app.account2

import app.billing.AuthenticationRepository
import app.network.Failure
import app.network.Outcome
import com.iamviva.app.VivaApp
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rest.RetrofitBuilder
import server.BackendServer

// Asking for a one-time code by email or phone, through the sign-in use case, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class SignInCodeTest {
    private val server = BackendServer(File("stubs/server/data.json"), 0)
    private lateinit var useCases: AuthenticationUseCases

    @Before
    fun startServer() {
        server.start()
        RetrofitBuilder.baseUrl = "http://127.0.0.1:${server.port}/"
        // Taken from the graph VivaApp built at start, as the app's own code takes them.
        val graph = (RuntimeEnvironment.getApplication() as VivaApp).component
        useCases = AuthenticationUseCases(graph.apiRetrofitHolder.get() as AuthenticationRepository)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun codeIsSentAfterTheGuestToken() = runBlocking {
        val byEmail = useCases.signInWith(EmailCredential("ana@mail.test")).toList()
        assertEquals(1, byEmail.size)
        assertTrue(((byEmail[0] as Outcome<*>).value as String).isNotEmpty())
        assertTrue(server.lastCode("ana@mail.test")!!.length == 6)
        val byPhone = useCases.signInWith(PhoneCredential("+4915112345678")).toList()
        assertTrue(byPhone.single() is Outcome<*>)
        assertEquals(6, server.lastCode("+4915112345678")!!.length)
        assertEquals(422, (useCases.signInWith(EmailCredential("not an email")).toList().single() as Failure).code)
    }

    @Test
    fun noCodeIsAskedForWithoutAGuestToken() = runBlocking {
        server.stop()
        // The guest token's failure is all that comes out: the code request never runs.
        assertEquals(-1, (useCases.signInWith(EmailCredential("ana@mail.test")).toList().single() as Failure).code)
    }
}
