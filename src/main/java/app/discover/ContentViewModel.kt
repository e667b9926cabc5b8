/*
 * Keeps the discover screen's state, starting at LoadingState and replacing it with ContentState
 * or ErrorState as category results arrive from the course repository. Loading starts on each
 * lifecycle resume this observer receives and on retry, both in viewModelScope.
 */
package app.discover

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.account2.CourseListUseCases
import app.navigation.NavigationAction
import app.network.Failure
import app.network.Outcome
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ContentViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        private val repository: CourseListUseCases,
    ) : ViewModel(), DefaultLifecycleObserver {

        private val route: DiscoverRoute = savedStateHandle.toRoute()

        private val stateFlow = MutableStateFlow<ScreenState>(LoadingState)
        // Read-only view of stateFlow; only this class sets the value.
        val uiState: StateFlow<ScreenState> get() = stateFlow

        // The way on to a lesson, as the destination hands it.
        var onLesson: NavigationAction? = null

        override fun onResume(owner: LifecycleOwner) {
            viewModelScope.launch { loadContent() }
        }

        suspend fun loadContent() {
                // collectLatest keeps running while the flow emits; each emission overwrites the
                // state, an Outcome giving ContentState of its value and anything else being cast
                // to Failure for its message.
                repository.courseRepository.listAllCategoriesFlow().collectLatest { sections ->
                    stateFlow.value = if (sections is Outcome) ContentState(sections.value) else ErrorState((sections as Failure).message)
                }
        }

        // Shows loading again, then reloads.
        fun retry() {
            // Set before launching so the screen leaves the error view at once, before any result
            // arrives.
            stateFlow.value = LoadingState
            viewModelScope.launch { loadContent() }
        }
    }
