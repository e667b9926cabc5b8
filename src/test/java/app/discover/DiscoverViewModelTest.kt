/*
 * Drives the Discover view model against a signed-in backend server. Each test starts in
 * `LoadingState`, calls `onResume` with the backend's owner, and waits on the main thread for a
 * state other than loading. The first test reads the three sections in the order the server sends
 * them. The second test stops the server first and checks both the error and a retry. There is no
 * `@After`, so each test stops the server itself.
 */
package app.discover

import androidx.lifecycle.SavedStateHandle
import app.account2.CourseListUseCases
import app.billing.SignedInBackend
import app.learning.Courses
import app.learning.Lessons
import app.learning.Programs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscoverViewModelTest {
    private val backend = SignedInBackend()
    /**
     * The view model starts from an empty `SavedStateHandle`, and its course use cases go to the
     * backend's courses.
     */
    private val viewModel = DiscoverViewModel(SavedStateHandle(), CourseListUseCases(backend.courses))

    @Test
    fun sectionsOfProgramsCoursesAndLessonsInTheServersOrder() {
        assertEquals(LoadingState, viewModel.uiState.value)
        viewModel.onResume(backend.owner)
        // `awaitMain` waits for the predicate on the main looper, because the view model's state
        // is updated there.
        backend.awaitMain { viewModel.uiState.value != LoadingState }
        // The destructuring on this line requires at least three sections, in the order programs,
        // courses, lessons.
        val (programs, courses, lessons) = (viewModel.uiState.value as ContentState).sections
        assertEquals(listOf("Programs", "Courses", "Lessons"), listOf(programs.title, courses.title, lessons.title))
        assertEquals("Sleep better in two weeks", (programs as Programs).programs.first().title)
        assertEquals("Falling asleep", (courses as Courses).courses.first().title)
        // The first two lessons must have ids 11 and 12, in that order.
        assertEquals(listOf(11, 12), (lessons as Lessons).lessons.take(2).map { it.id })
        backend.server.stop()
    }

    @Test
    fun unreachableServerShowsTheErrorAndRetryLoadsAgain() {
        // Stopping the server before the first load makes the request fail.
        backend.server.stop()
        viewModel.onResume(backend.owner)
        backend.awaitMain { viewModel.uiState.value != LoadingState }
        assertEquals(ErrorState::class, viewModel.uiState.value::class)
        // Retry asks the server again: a new error replaces the shown one.
        val shown = viewModel.uiState.value
        viewModel.retry()
        // The wait needs a state that is a different object from the one shown (`!==`) and is not
        // loading. So a new error must have arrived.
        backend.awaitMain { viewModel.uiState.value !== shown && viewModel.uiState.value != LoadingState }
        // The new error equals the old one by `==`, so `ErrorState` compares by content and the
        // same failure gives an equal state.
        assertEquals(shown, viewModel.uiState.value)
    }
}
