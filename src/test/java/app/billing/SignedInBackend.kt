package app.billing

import android.content.Context
import android.telephony.TelephonyManager
import api.ApiService
import api.SessionService
import app.data.model.ByEmailRequest
import app.network.Outcome
import converter.JsonConverterFactory
import device.PhoneInfo
import json.JsonProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import network.PhoneInfoInterceptor
import network.SessionInterceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import rest.RetrofitBuilder
import serializer.JsonSerializer
import server.BackendServer
import session.CallAdapterFactory
import session.SessionManager
import storage.AccountStorage
import storage.SessionStorage
import storage.UserPreferences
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
        val context = RuntimeEnvironment.getApplication()
        sessionStorage = SessionStorage(UserPreferences(context))
        val phoneInfo = PhoneInfo(context, context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        val sessionService = create(SessionService::class.java, PhoneInfoInterceptor(phoneInfo))
        val api = create(ApiService::class.java, PhoneInfoInterceptor(phoneInfo), SessionInterceptor(SessionManager(sessionService, sessionStorage)))
        val auth = AuthenticationRepository(api, sessionStorage)
        courses = CourseRepository(api)
        subscriptions = SubscriptionRepository(api)
        account = AccountRepository(api, AccountStorage(UserPreferences(context)))
        runBlocking {
            saveGuestToken(auth).first()
            val otpToken = (api.loginByEmail(ByEmailRequest(email)) as Outcome).value.otpToken
            val session = (fetchUserByName("DE", server.lastCode(email)!!, otpToken, auth).first() as Outcome).value
            flow<Any> { recordSaveFlow(session.second, auth) }.first()
        }
    }

    private fun <T> create(service: Class<T>, vararg interceptors: okhttp3.Interceptor): T {
        val builder = RetrofitBuilder(26)
        builder.client = OkHttpClient.Builder().apply { interceptors().addAll(interceptors) }.build()
        builder.prepare()
        builder.converterFactories.add(JsonConverterFactory("application/json; charset=UTF8".toMediaType(), JsonSerializer(JsonProvider.provide())))
        builder.callAdapterFactories.add(CallAdapterFactory(0))
        return builder.build().create(service)
    }

    // Runs the main looper until [done] holds: view models collect on the main thread.
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }

    val owner = object : androidx.lifecycle.LifecycleOwner {
        override val lifecycle = androidx.lifecycle.LifecycleRegistry(this)
    }
}
