/*
 * Tests YouViewModel's lists, course removal, options sheet and error handling against a signed-in
 * backend, and opens a link into the You tab through the whole app. load marks the state as
 * loading first and then triggers onResume with the backend's lifecycle owner. backend.awaitMain
 * then waits until loading clears, so every assertion sees finished data. Removal runs through
 * RemoveCourseCoroutine and is followed by the same wait. Stopping the server inside a test turns
 * later loads into shown errors.
 */
package app.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.node.dump
import androidx.lifecycle.SavedStateHandle
import app.account2.CourseDetailUseCases
import app.account2.CourseListUseCases
import app.billing.SignedInBackend
import app.home.HomeBottomSheetImpl
import app.learning.CourseWithSubscriptionCourseId
import com.iamviva.app.MainActivity
import com.iamviva.app.ui.theme.ColorName
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class YouViewModelTest {
    private val backend = SignedInBackend()
    /**
     * Built in a field initializer, so each test gets a fresh view model wired to that test's
     * backend.
     */
    private val viewModel = YouViewModel(SavedStateHandle(), CourseListUseCases(backend.courses), backend.account, CourseDetailUseCases(backend.courses))

    @After
    fun stop() = backend.server.stop()

    private fun load() {
        // Without setting isLoading first, awaitMain's condition could already be true and pass
        // before the load began.
        viewModel.setUiState(viewModel.getUiState().copy(isLoading = true))
        viewModel.onResume(backend.owner)
        backend.awaitMain { !viewModel.getUiState().isLoading }
    }

    @Test
    fun programsCoursesAndCustomProgramThenACourseRemoved() {
        runBlocking { backend.courses.addProgram(1).first() }
        load()
        val state = viewModel.getUiState()
        // Program 1 is the one added just above, and courses 1 and 2 come from the server's data.
        assertEquals(listOf(1), state.programs.map { it.id })
        assertEquals(listOf(1, 2), state.courses.map { it.id })
        assertEquals("ana@mail.test", state.user!!.email)
        // The custom program is present here, where a program was added; in
        // noCustomProgramBeforeTheQuizAndErrorsShown, which adds none, it is null.
        assertNotNull(state.myCustomProgram)

        // Removing the first course, id 1, leaves only course 2 once the reload finishes.
        runBlocking { RemoveCourseCoroutine(viewModel, state.courses[0] as CourseWithSubscriptionCourseId).removeCourse() }
        backend.awaitMain { !viewModel.getUiState().isLoading }
        assertEquals(listOf(2), viewModel.getUiState().courses.map { it.id })
    }

    // A tapped you/program link starts the app; once signed in, Home opens the You tab and the custom program, once.
    @Test
    fun theYouProgramLinkOpensTheCustomProgramOnce() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.deeplink.example/app/you/program"))
        val app = RuntimeEnvironment.getApplication()
        // The manifest resolves the link to MainActivity, so the link enters the app through that
        // activity.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val settle = { repeat(60) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) } }
        // signIn starts the app with the link and uses settle to wait between steps.
        val activity = backend.signIn(settle, link)
        assertTrue(activity.composition!!.dump().contains("Falling asleep"))
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        val screen = activity.composition!!.dump()
        // After back, the You tab with its PROGRAMS row is shown and the program has not reopened,
        // so the link acted only once.
        assertTrue(screen, screen.contains("PROGRAMS") && !screen.contains("Falling asleep"))
    }

    @Test
    fun aCoursesOptionsLeaveItAloneShownUntilTheSheetCloses() {
        runBlocking { backend.courses.addProgram(1).first() }
        load()
        val course = viewModel.getUiState().courses[1] as CourseWithSubscriptionCourseId
        var sheet: HomeBottomSheetImpl? = null
        // Opening options records the course as courseToBeRemoved, and the sheet it hands back is
        // kept so the test can dismiss it.
        viewModel.openOptions(course, { sheet = it }, {})
        fun visible() = viewModel.getUiState().courses.map { (it as CourseWithSubscriptionCourseId).isVisible }
        assertEquals(course, viewModel.getUiState().courseToBeRemoved)
        assertEquals(listOf(false, true), visible())
        sheet!!.onDismiss()
        // While the sheet is open one course is marked not visible, and onDismiss makes every
        // course visible again.
        assertEquals(listOf(true, true), visible())
    }

    @Test
    fun noCustomProgramBeforeTheQuizAndErrorsShown() {
        load()
        assertNull(viewModel.getUiState().myCustomProgram)
        assertFalse(viewModel.getUiState().showError)
        // Course 9 is unknown to the server, so removing it fails and the error is shown.
        val course = CourseWithSubscriptionCourseId(9, "", "", ColorName.Stone, ColorName.Stone, true, "1", 99)
        runBlocking { RemoveCourseCoroutine(viewModel, course).removeCourse() }
        assertTrue(viewModel.getUiState().showError)
        // retry reloads the lists, and a successful reload clears the error.
        viewModel.retry()
        backend.awaitMain { !viewModel.getUiState().isLoading }
        assertFalse(viewModel.getUiState().showError)
        // With the server stopped, the next load fails and the error is shown again.
        backend.server.stop()
        load()
        assertTrue(viewModel.getUiState().showError)
    }
}
