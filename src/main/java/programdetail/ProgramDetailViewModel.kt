/*
 * Holds the screen state as Compose snapshot state seeded from the navigation route, so the title,
 * image and course count appear before a load finishes. Each resume, and each retry, calls load,
 * which marks loading and launches the fetch that fills uiState. The bottom sheet action runs in
 * its own coroutine and reloads once it succeeds.
 */
package programdetail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.account2.CourseListUseCases
import kotlinx.coroutines.launch

internal class ProgramDetailViewModel(savedStateHandle: SavedStateHandle, val primarySource: CourseListUseCases, val fallbackSource: CourseListUseCases, val cacheSource: CourseListUseCases) : ViewModel(), DefaultLifecycleObserver {
    /**
     * The route is decoded with typeMap because its ColorName argument needs a custom nav type.
     */
    val route: ProgramDetailScreen = savedStateHandle.toRoute<ProgramDetailScreen>(ProgramDetailScreen.typeMap)

    /**
     * With structural equality, assigning a copy equal to the current state does not notify
     * readers or cause recomposition.
     */
    var uiState: ProgramDetailUiState by mutableStateOf(
        ProgramDetailUiState(
            route.id, route.title, route.image, route.coursesCount, route.backgroundColor, emptyList(),
            false, false, true, false, false, false
        ),
        structuralEqualityPolicy()
    )

    /**
     * isLoading is set before the launch, so the UI shows loading at once while the coroutine
     * runs.
     */
    fun load() {
        uiState = uiState.copy(isLoading = true)
        viewModelScope.launch { loadCoroutine() }
    }

    fun showBottomSheet() {
        uiState = uiState.copy(isBottomSheetVisible = true)
    }

    fun dismissBottomSheet() {
        uiState = uiState.copy(isBottomSheetVisible = false)
    }

    fun bottomSheetActionClick() {
        viewModelScope.launch { bottomSheetActionCoroutine() }
    }

    fun retry() {
        load()
    }

    /**
     * No load happens at construction, so this first resume makes the initial fetch. Every later
     * resume refetches as well.
     */
    public override fun onResume(owner: LifecycleOwner): Unit {
        super.onResume(owner)
        load()
    }
}
