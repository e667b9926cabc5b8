/*
 * Loads and holds the You screen's state. loadData combines the course content flow with the user
 * flow and writes each result into one Compose state value, which YouActionAdapter and
 * RemoveCourseCoroutine also replace through getUiState and setUiState. Loading restarts on every
 * resume and on retry, and the previous collection is cancelled first. When content arrives, a
 * pending deep link to the custom program goes once to onProgramOpened, which must already be set
 * for anything to open.
 */
package app.screens

import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account2.CourseDetailUseCases
import app.account2.CourseListUseCases
import app.billing.AccountRepository
import app.billing.configFetchFlow
import app.home.HomeSuspendAdapter
import app.learning.ProgramContent
import app.learning.User
import app.playback.PairEmitter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.launch
import app.network.Failure
import app.network.Outcome
import app.network.Result
import app.home.HomeBottomSheetImpl
import app.learning.CourseWithSubscriptionCourseId
import app.home.BottomSheetConfig
import app.ui.HomeListLambda

class YouViewModel(val savaStateHandle: SavedStateHandle, val dataSource: CourseListUseCases, val programRepository: AccountRepository, val courseRepository: CourseDetailUseCases) : ViewModel(), DefaultLifecycleObserver {
    /** As the graph makes it (ProviderSwitch case 17): programs from the sign-in refresh's repository. */
    constructor(savaStateHandle: SavedStateHandle, dataSource: CourseListUseCases, retryPolicy: retry.RetryPolicy, courseRepository: CourseDetailUseCases) :
        this(savaStateHandle, dataSource, retryPolicy.accountRepository, courseRepository)

    /**
     * The state starts with isLoading true and empty lists. Under the structural equality policy,
     * setting a copy equal to the current state does not notify readers.
     */
    val uiState = mutableStateOf(YouUiState(user = null, myCustomProgram = null, programs = emptyList(), courses = emptyList(), tabSelected = YouTab.PROGRAMS, courseToBeRemoved = null, isLoading = true, showError = false), structuralEqualityPolicy())
    fun getUiState(): YouUiState = uiState.value
    fun setUiState(value: YouUiState) {
        uiState.value = value
    }

    var onProgramOpened: ((Any?) -> Any?)? = null
    private var loadJob: Job? = null
    fun loadData() {
        // Cancelling first keeps at most one collection alive, so repeated resumes do not pile up
        // duplicate state writers.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Combines the content flow with the user flow into one result per emission.
            val contentFlow = HomeSuspendAdapter { configFetchFlow(dataSource.courseRepository) }
            val userFlow = programRepository.observeUser()
            combineTransform(contentFlow as Flow<Result<Any>>, userFlow, ::PairEmitter).collectLatest { result ->
                when (result) {
                    is Failure -> setUiState(getUiState().copy(isLoading = false, showError = true))
                    is Outcome<*> -> {
                        val (content, detail) = result.value as Pair<ProgramContent, User>
                        // A custom program that is not available becomes null.
                        val customProgram = content.customProgram.takeIf { it.available }
                        setUiState(getUiState().copy(user = detail, myCustomProgram = customProgram, programs = content.programs, courses = content.courses, isLoading = false, showError = false))
                        // A pending deep link to the custom program opens it once, then is consumed.
                        val data = (savaStateHandle.get<Intent>("android-support-nav:controller:deepLinkIntent") ?: (Intent())).data
                        if (data != null) {
                            val path = data.path
                            // For example, the path /you/program matches. The key is removed even
                            // when there is no custom program, so later emissions and resumes do
                            // not open the link again.
                            if (path != null && path.contains("you/program")) {
                                customProgram?.let { onProgramOpened?.invoke(it) }
                                savaStateHandle.remove<Intent>("android-support-nav:controller:deepLinkIntent")
                            }
                        }
                    }
                }
            }
        }
    }

    public override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        loadData()
    }

    fun selectTab(tab: YouTab) = setUiState(getUiState().copy(tabSelected = tab))

    fun retry() {
        // The flags are reset before reloading, so the error view clears at once instead of
        // waiting for the first emission.
        setUiState(getUiState().copy(isLoading = true, showError = false))
        loadData()
    }

    /** A course's options in Home's bottom sheet (HomeListLambda kind 6): removing it closes the sheet; closing it shows every course again. */
    fun openOptions(course: CourseWithSubscriptionCourseId, showHomeBottomSheet: (HomeBottomSheetImpl) -> Unit, dismissBottomSheet: () -> Unit) {
        HomeListLambda(this, { build: Any? -> showHomeBottomSheet(BottomSheetConfig().apply { (build as (Any?) -> Any?)(this) }.sheet()) }, dismissBottomSheet, 6)(course)
    }
}
