package app.billing

import app.data.model.ByEmailRequest
import app.network.Outcome
import com.iamviva.app.VivaApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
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
        runBlocking {
            saveGuestToken(auth).first()
            val otpToken = (auth.apiService.loginByEmail(ByEmailRequest(email)) as Outcome).value.otpToken
            val session = (fetchUserByName("DE", server.lastCode(email)!!, otpToken, auth).first() as Outcome).value
            flow<Any> { recordSaveFlow(session.second, auth) }.first()
        }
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
