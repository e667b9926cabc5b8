/*
 * Drives ProgramDetailViewModel against the signed-in backend, building it from the saved state of
 * a real back stack entry. open sets a one-destination graph on a NavHostController and navigates
 * to the screen's route, so the handle holds the route's arguments as navigation stores them; one
 * CourseListUseCases object fills all three use-case parameters. await blocks through the backend
 * until uiState passes the check. The tests cover the first load, adding and removing the program,
 * and a refused load followed by a retry.
 */
package programdetail

import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.account2.CourseListUseCases
import app.billing.SignedInBackend
import com.iamviva.app.ui.theme.ColorName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgramDetailViewModelTest {
    private val backend = SignedInBackend()

    @After
    fun stop() = backend.server.stop()

    private fun open(id: Int): ProgramDetailViewModel {
        val controller = NavHostController()
        // The graph must be set before navigate; typeMap supplies the NavTypes for the route's
        // argument types.
        controller.graph = NavGraph("root", null).also { NavGraphBuilder(it).composable<ProgramDetailScreen>(ProgramDetailScreen.typeMap) {} }
        controller.navigate(ProgramDetailScreen(id, "image", "Sleep", 2, ColorName.Green))
        val useCases = CourseListUseCases(backend.courses)
        return ProgramDetailViewModel(controller.currentBackStackEntry!!.savedStateHandle, useCases, useCases, useCases)
    }

    private fun ProgramDetailViewModel.await(done: (ProgramDetailUiState) -> Boolean) = backend.awaitMain { done(uiState) }

    @Test
    fun programIsAddedAndRemovedFromTheBottomSheet() {
        val viewModel = open(1)
        // Before onResume the state holds only the route's arguments.
        assertEquals(listOf("Sleep", "image", ColorName.Green), listOf(viewModel.uiState.title, viewModel.uiState.image, viewModel.uiState.backgroundColor))
        viewModel.onResume(backend.owner)
        viewModel.await { !it.isLoading }
        // After loading, the backend's title and color replace the route's Sleep and Green.
        assertEquals(listOf("Sleep better in two weeks", ColorName.Eggplant, false), listOf(viewModel.uiState.title, viewModel.uiState.backgroundColor, viewModel.uiState.isAdded))
        assertEquals(listOf(1, 2), viewModel.uiState.courses.map { it.id })
        // Each click flips isAdded; each wait also needs loading to end, so the second click comes
        // only after the first request is done.
        viewModel.bottomSheetActionClick()
        viewModel.await { it.isAdded && !it.isLoading }
        viewModel.bottomSheetActionClick()
        viewModel.await { !it.isAdded && !it.isLoading }
    }

    @Test
    fun aRefusedLoadShowsTheErrorAndRetryLoadsTheProgram() {
        val storage = backend.sessionStorage
        // Kept so the valid session can be put back before the retry.
        val (access, refresh) = storage.accessToken() to storage.refreshToken()
        // A session the server no longer knows: the load is refused.
        storage.save("stale", "Bearer", "stale", 3600, 0)
        val viewModel = open(1)
        viewModel.onResume(backend.owner)
        viewModel.await { it.isError && !it.isLoading }
        storage.save(access, "Bearer", refresh, 3600, 0)
        viewModel.retry()
        // retry marks the state as loading before it returns.
        assertTrue(viewModel.uiState.isLoading)
        viewModel.await { !it.isLoading }
        assertEquals(listOf(false, listOf(1, 2)), listOf(viewModel.uiState.isError, viewModel.uiState.courses.map { it.id }))
    }
}
