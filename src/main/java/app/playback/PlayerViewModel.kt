package app.playback

import P7.O_2
import S.S_2
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account2.AuthenticationUseCases
import app.account2.CourseDetailUseCases
import app.billing.SummaryListFetchFlow
import app.data.OpsDataProvider
import app.learning.Gender
import app.player.PlaybackOpsExecutor
import app.prefs.PrefsFacade
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.launch

class PlayerViewModel(
    private val loader: CourseDetailUseCases,
    private val playerExecutor: PlaybackOpsExecutor,
    val appProviderLoader: AuthenticationUseCases,
    val preferences: PrefsFacade,
    val dataSource: OpsDataProvider
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Starts with the player inactive and gender undefined until content loads.
     */
    private val state = mutableStateOf(
        TodayUiState(
            summaryListState = initialSummaryListState,

            isPlayerActive = false,
            gender = Gender.UNDEFINED
        )
        , S_2.y
    )

    init {
        // Token observation starts once per view model and lives as long as its scope.
        viewModelScope.launch {
            ObserveTokenFlow()
        }
    }

    fun getState(): TodayUiState = state.value

    fun loadContent() {
        viewModelScope.launch {
            O_2.f(
                combineTransform(
                    SummaryListFetchFlow(loader.courseRepository),
                    dataSource.dataFlow(),
                    ::PairEmitter
                ), IconSchema(this@PlayerViewModel)
            )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Content reloads on every resume unless the player is active, so playback is not
        // interrupted.
        if (!getState().isPlayerActive) loadContent()

    }
}
