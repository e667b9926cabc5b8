/*
 * Holds the screen's TodayUiState in Compose mutable state. It also starts two long-running
 * coroutines in viewModelScope when created: token observation and ObserveStateContinuation.
 * loadContent joins the summary-list fetch with the observed user through PairEmitter and hands
 * the paired results to O_2.f with IconSchema. As a lifecycle observer it calls loadContent on
 * each resume unless the player is active.
 */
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
import app.billing.AccountRepository as OpsDataProvider
import app.learning.Gender
import media.playback.PlayerListener as PlaybackOpsExecutor
import app.cmac.CmacNetworkHelper as PrefsFacade
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.launch

class PlayerViewModel(
    val loader: CourseDetailUseCases,
    val playerExecutor: PlaybackOpsExecutor,
    val appProviderLoader: AuthenticationUseCases,
    val preferences: PrefsFacade,
    val dataSource: OpsDataProvider
) : ViewModel(), DefaultLifecycleObserver {
    /** As the graph makes it (ProviderSwitch case 15): preferences over the notification manager's context, data from the sign-in refresh's repository. */
    constructor(loader: CourseDetailUseCases, playerExecutor: PlaybackOpsExecutor, appProviderLoader: AuthenticationUseCases,
        notifications: events.SentryEventBuilder, retryPolicy: retry.RetryPolicy) : this(loader, playerExecutor, appProviderLoader,
        PrefsFacade(notifications.context, prefs.PreferencesHolder(notifications.context), null), retryPolicy.accountRepository)

    /**
     * The initial state uses initialSummaryListState, an inactive player and Gender.UNDEFINED.
     * S_2.y is passed as the snapshot mutation policy.
     */
    internal val mutableState = mutableStateOf(
        TodayUiState(
            state = initialSummaryListState,

            isPlayerActive = false,
            gender = Gender.UNDEFINED
        )
        , S_2.y
    )

    init {
        viewModelScope.launch {
            ObserveTokenFlow()
        }
        viewModelScope.launch { ObserveStateContinuation(this@PlayerViewModel) }
    }

    /**
     * The cast runs on every read, so anything written to mutableState must be a TodayUiState.
     */
    internal val state: TodayUiState get() = mutableState.value as TodayUiState

    fun handleNotificationPermissionResult(granted: Boolean) = preferences.updatePermissionState(granted)

    private var contentJob: Job? = null

    fun loadContent() {
        // Cancelling the previous load means repeated calls, such as several resumes, leave only
        // one collector running.
        contentJob?.cancel()
        contentJob = viewModelScope.launch {
            // combineTransform reruns PairEmitter with the latest value of each flow whenever
            // either emits. If either value is not an Outcome, the pair is replaced by Failure(0,
            // "").
            O_2.f(
                combineTransform(
                    SummaryListFetchFlow(loader.courseRepository),
                    dataSource.observeUser(),
                    ::PairEmitter
                ), IconSchema(this@PlayerViewModel)
            )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // While isPlayerActive is true, resuming starts no new load.
        if (!state.isPlayerActive) loadContent()

    }
}
