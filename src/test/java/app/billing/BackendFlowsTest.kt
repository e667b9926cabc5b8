/*
 * Runs the app's repository flows end to end against a local server that each test starts and
 * stops. The Retrofit base URL is set to that server's port before the repositories are read from
 * the application's dependency graph. signIn chains the whole sign-in: save a guest token, log in
 * by email to get an OTP token, read back the code the server issued, then save the session. The
 * tests cover sign-up versus sign-in, wrong codes, an unreachable server, token renewal, programs
 * and courses, plans and logout.
 */
package app.billing

import app.data.model.ByEmailRequest
import app.data.model.ByPhoneRequest
import app.learning.CourseCompleteDetail
import app.learning.ProgramDetail
import app.learning.SessionToken
import app.network.Failure
import app.network.Outcome
import app.network.Result
import app.result.Empty
import com.iamviva.app.VivaApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rest.RetrofitBuilder
import server.BackendServer
import java.io.File

// The app's calls to the backend, through its flows, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class BackendFlowsTest {
    private val server = BackendServer(File("stubs/server/data.json"), 0)
    private lateinit var auth: AuthenticationRepository
    private lateinit var account: AccountRepository
    private lateinit var courses: CourseRepository
    private lateinit var quizzes: QuizzesRepository
    private lateinit var subscriptions: SubscriptionRepository

    @Before
    fun startServer() {
        server.start()
        // The port is read after start, so every client built by the app's Retrofit builder talks
        // to this test's own server instance.
        RetrofitBuilder.baseUrl = "http://127.0.0.1:${server.port}/"
        // Taken from the graph VivaApp built at start, as the app's own code takes them.
        val graph = (RuntimeEnvironment.getApplication() as VivaApp).component
        auth = graph.apiRetrofitHolder.get() as AuthenticationRepository
        account = graph.accountRepositoryHolder.get() as AccountRepository
        courses = graph.accountApiHolder.get() as CourseRepository
        quizzes = graph.notificationHolder.get() as QuizzesRepository
        subscriptions = graph.remoteServiceHolder.get() as SubscriptionRepository
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Unwraps a result the test expects to succeed; a Failure throws ClassCastException, which
     * fails the test at that call rather than at a later assertion.
     */
    private fun <T> Result<T>.value() = (this as Outcome<T>).value

    /**
     * Returns the session pair, whose first element the tests assert true on an email's first
     * sign-in and false on a repeat. The code is read from the server only after loginByEmail,
     * once it has been issued for that email.
     */
    private suspend fun signIn(email: String): Pair<Boolean, SessionToken> {
        saveGuestToken(auth).first().value()
        val otpToken = auth.apiService.loginByEmail(ByEmailRequest(email)).value().otpToken
        val session = fetchUserByName("DE", server.lastCode(email)!!, otpToken, auth).first().value()
        // recordSaveFlow runs with the flow builder's collector in scope; first() returns at its
        // first emitted value and throws if none is emitted, so saving the session has to produce
        // a result.
        flow<Any> { recordSaveFlow(session.second, auth) }.first()
        return session
    }

    @Test
    fun emailAndPhoneSignInWithTheCodeFromTheServer() = runBlocking {
        // Before any sign-in the flag reads false; the first successful sign-in turns it true.
        assertFalse(readFlag(auth).first())
        assertTrue(signIn("ana@mail.test").first)
        assertTrue(readFlag(auth).first())
        // The same email again signs in rather than up.
        assertFalse(signIn("ana@mail.test").first)

        // A phone number with no account yet also yields first = true, so phone sign-in creates an
        // account just like email.
        val otpToken = auth.apiService.loginByPhone(ByPhoneRequest("+4915112345678")).value().otpToken
        val session = fetchUserByName("DE", server.lastCode("+4915112345678")!!, otpToken, auth).first().value()
        assertTrue(session.first)
    }

    @Test
    fun wrongCodeFails() = runBlocking {
        saveGuestToken(auth).first()
        val otpToken = auth.apiService.loginByEmail(ByEmailRequest("ana@mail.test")).value().otpToken
        val code = server.lastCode("ana@mail.test")!!
        // Picks a six-digit code certain to differ from the issued one: 222222 if the server
        // happened to issue 111111, otherwise 111111.
        val wrong = if (code == "111111") "222222" else "111111"
        assertEquals(Failure(400, "The code is not correct"), fetchUserByName("DE", wrong, otpToken, auth).first())
        // A wrong code leaves the right one usable once.
        assertTrue(fetchUserByName("DE", code, otpToken, auth).first() is Outcome)
    }

    @Test
    fun unreachableServerFails() = runBlocking {
        server.stop()
        // With the server stopped the call cannot connect, and the Failure carries -1 instead of
        // an HTTP status.
        assertEquals(-1, (saveGuestToken(auth).first() as Failure).code)
    }

    @Test
    fun refusedAccessTokenIsRenewedOnceWithTheRefreshToken() = runBlocking {
        signIn("ana@mail.test")
        val refreshToken = auth.tokenStore.refreshToken()
        // Keeps the real refresh token but replaces the access token with one the server rejects.
        // getUserInfo can then return the email only by renewing the token and retrying.
        auth.tokenStore.save("stale", "Bearer", refreshToken, 3600, 0)
        assertEquals("ana@mail.test", account.api.getUserInfo().value().user.email)
        // A stored access token other than stale shows that the renewal wrote its new token back
        // to the store.
        assertTrue(auth.tokenStore.accessToken() != "stale")
        // A refresh token the server no longer knows leaves the call refused.
        auth.tokenStore.save("stale", "Bearer", refreshToken, 3600, 0)
        assertEquals(401, (account.api.getUserInfo() as Failure).code)
    }

    @Test
    fun programAddAndRemove() = runBlocking {
        signIn("ana@mail.test")
        // Adding program 1 answers Empty wrapped in Outcome, while an unknown id turns the
        // server's 404 and message into a Failure.
        assertEquals(Outcome(Empty), flow<Any> { itemFetchFlow(1, courses) }.first())
        assertEquals(Failure(404, "No such program"), flow<Any> { itemFetchFlow(99, courses) }.first())
        assertTrue(courses.apiService.removeProgram(1) is Outcome)
        assertEquals(emptyList<Any>(), courses.apiService.fetchToday().value().courses)
        // DeleteCoroutine is built from the repository and an id, then invoked with the flow's
        // collector; an id the server lacks gives 404.
        assertEquals(Failure(404, "No such course"), flow { DeleteCoroutine(courses, 99)(this) }.first())
    }

    @Test
    fun todayYouAndDetailsFollowTheAddedAndRemovedItems() = runBlocking {
        signIn("ana@mail.test")
        // Today's list starts empty and fills only after program 1 is added. It then holds lessons
        // 11 and 21, the first lessons of courses 1 and 2 (course 2's lessons are 21 and 22).
        assertEquals(Outcome(emptyList<Any>()), flow<Any> { summaryListFetchFlow(courses) }.first())
        flow<Any> { itemFetchFlow(1, courses) }.first()
        val today = (flow<Any> { summaryListFetchFlow(courses) }.first() as Outcome<*>).value as List<*>
        assertEquals(listOf(11, 21), today.map { (it as CourseCompleteDetail).lessonId })
        val you = courses.apiService.fetchConfig().value()
        // The config is flattened as the custom program id followed by the course ids, so [1, 1,
        // 2] reads as program 1 with courses 1 and 2.
        assertEquals(listOf(1, 1, 2), listOf(you.customProgram.programId) + you.courses.map { it.id })
        val detail = (flow<Any> { detailFetchFlow(1, courses) }.first() as Outcome<*>).value as ProgramDetail
        // Once added, program 1 reads as enrolled and no longer enrollable, and it holds both
        // courses.
        assertEquals(listOf(true, false, 2), listOf(detail.enrolled, detail.enrollable, detail.courses.size))
        // Deletion takes the subscriptionCourseId, not the course id. Removing the first entry
        // leaves only course 2 in the config, while course 2's own detail still lists lessons 21
        // and 22.
        flow { DeleteCoroutine(courses, you.courses[0].subscriptionCourseId)(this) }.first()
        assertEquals(listOf(2), courses.apiService.fetchConfig().value().courses.map { it.id })
        assertEquals(listOf(21, 22), courses.apiService.getCourse(2).value().courseDetail.lessons.map { it.courseLessonId })
    }

    @Test
    fun plansComeWithTheirProductAndPrices() = runBlocking {
        signIn("ana@mail.test")
        // FetchPricesLambda is invoked with the flow's collector; its first result carries one
        // product id with a monthly and an annual price.
        val plans = flow { FetchPricesLambda(subscriptions)(this) }.first().value()
        assertEquals(listOf("premium", 9.99, 59.99), listOf(plans.productId, plans.monthly.price, plans.annual.price))
    }

    @Test
    fun logoutEndsTheSession() = runBlocking {
        signIn("ana@mail.test")
        // Here tokenRefreshFlow ends the session: it answers Empty and the flag reads false
        // afterwards.
        assertEquals(Outcome(Empty), flow<Any> { tokenRefreshFlow(auth) }.first())
        assertFalse(readFlag(auth).first())
        // A logout the server cannot take still clears the session on the phone.
        signIn("ana@mail.test")
        server.stop()
        // The Failure is still returned to the caller, while the flag already reads false.
        assertTrue(clearSession(auth).first() is Failure)
        assertFalse(readFlag(auth).first())
    }
}
