/*
 * Runs the app's Google sign-in against a local BackendServer, which is started and given to
 * RetrofitBuilder before each test and stopped after it. The first test adds a Google account to
 * the shadow AccountManager and asks PackageQuery for a credential with the app component's
 * sign-in options. It then sends the credential's id token through the session helper and expects
 * a pending quiz for a sign-up. The second test sends a blank token and expects the server's 401
 * error.
 */
package support

import android.accounts.Account
import android.accounts.AccountManager
import app.account2.ApiError
import app.account2.QuizPendingState
import app.auth.GoogleLogin
import app.di.AppComponent
import app.login.sessionHelper
import app.task.PackageQuery
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.iamviva.app.VivaApp
import credentialapi.CredentialRequest
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rest.RetrofitBuilder
import server.BackendServer

// Google sign-in: the id token from the device's Google account, then the third-party login at the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {
    private val server = BackendServer(File("stubs/server/data.json"), 0)
    private val app get() = RuntimeEnvironment.getApplication() as VivaApp

    @Before
    fun start() {
        server.start()
        // Set after start because the port is known only then, and before any request the test
        // makes.
        RetrofitBuilder.baseUrl = "http://127.0.0.1:${server.port}/"
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theGoogleIdTokenSignsInANewUserWhoseQuizIsPending() = runBlocking {
        shadowOf(AccountManager.get(app)).addAccount(Account("ana@gmail.com", "com.google"))
        val options = AppComponent.createGoogleSignInService(app.component).second
        val credential = PackageQuery.getCredential(app, CredentialRequest(listOf(options))) as GoogleIdTokenCredential
        assertEquals("ana@gmail.com", credential.id)
        // first takes only the first state the request flow emits.
        val state = app.component.sessionHelper().buildAuthRequest(GoogleLogin(credential.idToken)).first()
        assertEquals(true, (state as QuizPendingState).isSignUp)
    }

    @Test
    fun aRejectedTokenEndsInTheError() = runBlocking {
        assertEquals(ApiError(401, "The google token is not valid"), app.component.sessionHelper().buildAuthRequest(GoogleLogin(" ")).first())
    }
}
