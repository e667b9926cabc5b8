/*
 * Loads the quiz-built program once, on creation, into observable state, and leaves navigation to
 * whoever sets navigateAction.
 */
package app.program

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.QuizzesRepository
import app.data.model.YourProgramResponse
import app.network.Result
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The program built from the quiz, loaded from the server at once (null while loading); start goes
 * on through navigateAction.
 */
class ProgramViewModel(quizzes: QuizzesRepository) : ViewModel() {
    /** As the graph makes it (ProviderSwitch case 18): the quizzes repository is the quiz use cases' own. */
    constructor(courses: app.account2.CourseDetailUseCases, quizzes: app.account2.QuizDetailUseCases) : this(quizzes.quizzesRepository)

    /**
     * Set by the screen; start does nothing while it is null.
     */
    var navigateAction: (() -> Unit)? = null
    val state = mutableStateOf<Result<YourProgramResponse>?>(null)

    init {
        // Every value the flow emits replaces the state, so a later Failure overwrites a loaded
        // program; collection ends with viewModelScope.
        viewModelScope.launch { quizzes.fetchResult().collect { state.value = it } }
    }

    fun start() {
        navigateAction?.invoke()
    }
}
