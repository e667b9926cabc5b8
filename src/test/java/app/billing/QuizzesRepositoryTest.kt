package app.billing

import app.learning.LessonDetailState
import app.learning.LessonListState
import app.learning.LessonStatus
import app.network.Failure
import app.network.Outcome
import app.network.Result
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

// The onboarding quiz and the program built from it, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class QuizzesRepositoryTest {
    private val server = BackendServer(File("stubs/server/data.json"), 0)
    private lateinit var quizzes: QuizzesRepository

    @Before
    fun signIn() = runBlocking {
        server.start()
        RetrofitBuilder.baseUrl = "http://127.0.0.1:${server.port}/"
        val graph = (RuntimeEnvironment.getApplication() as VivaApp).component
        val auth = graph.apiRetrofitHolder.get() as AuthenticationRepository
        quizzes = graph.notificationHolder.get() as QuizzesRepository
        saveGuestToken(auth).first()
        val otpToken = (auth.apiService.loginByEmail(app.data.model.ByEmailRequest("ana@mail.test")) as Outcome).value.otpToken
        val session = (fetchUserByName("DE", server.lastCode("ana@mail.test")!!, otpToken, auth).first() as Outcome).value
        flow<Any> { recordSaveFlow(session.second, auth) }.first()
        Unit
    }

    @After
    fun stopServer() = server.stop()

    private fun <T> Result<T>.value() = (this as Outcome<T>).value

    @Test
    fun quizAnsweredThroughBreakAndPreviousToTheProgram() = runBlocking {
        val first = quizzes.fetchQuestion().first().value() as LessonListState
        assertEquals(listOf(1, 0, 3, LessonStatus.MULTIPLE), listOf(first.id, first.position, first.total, first.status))
        val pause = quizzes.answer(1, listOf(101, 103)).first().value()
        assertTrue(pause is LessonDetailState && pause.id == 2 && pause.position == 1)
        // The program is not built before the quiz is finished.
        assertEquals(408, (quizzes.fetchResult().first() as Failure).code)
        val single = quizzes.answerBreak(2).first().value() as LessonListState
        assertEquals(LessonStatus.SINGLE, single.status)
        // Previous: the first question comes back with its chosen answers selected.
        val previous = quizzes.fetchQuestion(0).first().value() as LessonListState
        assertEquals(listOf(true, false, true), previous.answers.map { it.selected })
        val done = quizzes.answer(3, listOf(302)).first().value()
        assertFalse(done.active)
        assertEquals(0, done.id)
        assertTrue(quizzes.fetchResult().first().value().courses.isNotEmpty())
    }

    @Test
    fun wrongAnswersFailAndCanBeRetried() = runBlocking {
        // No answer, or an answer of another question, is refused; the retry goes through.
        assertEquals(422, (quizzes.answer(1, emptyList()).first() as Failure).code)
        assertEquals(422, (quizzes.answer(1, listOf(301)).first() as Failure).code)
        assertEquals(2, quizzes.answer(1, listOf(102)).first().value().id)
    }
}
