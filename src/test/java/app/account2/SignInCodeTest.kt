package app.account2

import android.content.Context
import android.telephony.TelephonyManager
import api.ApiService
import api.SessionService
import app.billing.AuthenticationRepository
import app.network.Failure
import app.network.Outcome
import converter.JsonConverterFactory
import device.PhoneInfo
import json.JsonProvider
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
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
import rest.RetrofitBuilder
import serializer.JsonSerializer
import server.BackendServer
import session.CallAdapterFactory
import session.SessionManager
import storage.SessionStorage
import storage.UserPreferences
import java.io.File

// Asking for a one-time code by email or phone, through the sign-in use case, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class SignInCodeTest {
    private val server = BackendServer(File("stubs/server/data.json"), 0)
    private lateinit var useCases: AuthenticationUseCases

    @Before
    fun startServer() {
        server.start()
        RetrofitBuilder.baseUrl = "http://127.0.0.1:${server.port}/"
        val context = RuntimeEnvironment.getApplication()
        val phoneInfo = PhoneInfo(context, context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        val sessionStorage = SessionStorage(UserPreferences(context))
        val sessionService = create(SessionService::class.java, PhoneInfoInterceptor(phoneInfo))
        val api = create(ApiService::class.java, PhoneInfoInterceptor(phoneInfo), SessionInterceptor(SessionManager(sessionService, sessionStorage)))
        useCases = AuthenticationUseCases(AuthenticationRepository(api, sessionStorage))
    }

    // As the graph's ids 4 and 9 build them.
    private fun <T> create(service: Class<T>, vararg interceptors: okhttp3.Interceptor): T {
        val builder = RetrofitBuilder(26)
        builder.client = OkHttpClient.Builder().apply { interceptors().addAll(interceptors) }.build()
        builder.prepare()
        builder.converterFactories.add(JsonConverterFactory("application/json; charset=UTF8".toMediaType(), JsonSerializer(JsonProvider.provide())))
        builder.callAdapterFactories.add(CallAdapterFactory(0))
        return builder.build().create(service)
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
