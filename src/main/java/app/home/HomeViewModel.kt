/*
 * Holds the home screen's mini player state and bottom sheet state as Compose MutableState. On
 * creation it reads HomeRoute from the saved state and starts collecting the player's media state.
 * It waits for the token store to report that the session ended and then calls selectedTabAction.
 * It also starts ObserveStateJob, and starts ObserveEventsJob only when fromLogin is set. Sheets
 * are shown by showBottomSheet and hidden through BottomSheetDismissAction kind 0; onCleared
 * releases the player and drops the callbacks.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.core.ApplicationScope
import app.account2.AuthenticationUseCasesHolder
import app.account2.CourseDetailUseCases
import app.billing.CourseRepository
import media.playback.PlayerListener as PlayerExecutor
import core.Binding
import review.ReviewViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import media.playback.MediaState

class HomeViewModel(
    savedStateHandle: SavedStateHandle,
    val courseRepository: CourseRepository,
    val preferences: AuthenticationUseCasesHolder,
    val playerExecutor: PlayerExecutor,
    val titleResolver: CourseDetailUseCases,
    val applicationScope: ApplicationScope,
    reviewHelper: Binding
) : ReviewViewModel(reviewHelper) {
    /** As the graph makes it (ProviderSwitch case 5): the course repository is the title use cases' own. */
    constructor(savedStateHandle: SavedStateHandle, preferences: AuthenticationUseCasesHolder, subscriptions: app.account2.SubscriptionUseCases,
        playerExecutor: PlayerExecutor, titleResolver: CourseDetailUseCases, reviewHelper: Binding) :
        this(savedStateHandle, titleResolver.courseRepository, preferences, playerExecutor, titleResolver, ApplicationScope, reviewHelper)

    var selectedLessonAction: (() -> Unit)? = null
    var onBottomSheetDismiss: ((Int?) -> Unit)? = null
    // Where Home hands the user on once the session ends in the settings (log out, account deleted).
    var selectedTabAction: ((Any?) -> Unit)? = null

    val uiState: MutableState<PlayerComponentUiState>
    val bottomSheetState: MutableState<HomeBottomSheetUiState>

    fun getBottomSheetUiState(): HomeBottomSheetUiState = bottomSheetState.value

    init {
        val route = savedStateHandle.toRoute<HomeRoute>()
        uiState = mutableStateOf(PlayerComponentUiState("", "", false, false))
        bottomSheetState = mutableStateOf(HomeBottomSheetUiState(false, HomeBottomSheetImpl({}, {})))
        viewModelScope.launch(block = HomeLoadLambda(this))
        // first { it } suspends until ended is true; selectedTabAction is read only then, and if
        // it is still null nothing happens.
        viewModelScope.launch { preferences.authenticationRepository.tokenStore.ended.first { it }; selectedTabAction?.invoke(null) }
        viewModelScope.launch(block = ObserveStateJob(this))
        if (route.fromLogin) {
            viewModelScope.launch(block = ObserveEventsJob(this))
        }
    }

    override fun onCleared() {
        playerExecutor.release()
        // Clearing the callbacks drops the view model's references to the screen's lambdas.
        selectedLessonAction = null
        onBottomSheetDismiss = null
        selectedTabAction = null
    }

    fun showBottomSheet(sheet: HomeBottomSheetImpl) {
        bottomSheetState.value = HomeBottomSheetUiState(true, sheet)
    }

    /**
     * Hides the sheet but keeps its content, then runs that sheet's onDismiss.
     */
    fun dismissBottomSheet() = BottomSheetDismissAction(this, 0)()

    /** A player state handed to the view model goes to the mini player, as the playback collector's do. */
    suspend fun emit(state: MediaState) = PlayerStateAction(this)(state)
}
