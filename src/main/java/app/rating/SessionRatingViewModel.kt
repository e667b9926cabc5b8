/*
 * Holds the rating screen's state in a Compose mutable state seeded from the navigation route. The
 * select and change handlers replace that state with copies, and sendFeedback reads it to submit,
 * then calls onRatingSubmitted.
 */
package app.rating

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.account2.CourseDetailUseCases
import app.learning.LessonRating
import app.settings.RatingPreferences

internal class SessionRatingViewModel constructor(
    savedStateHandle: SavedStateHandle,
    val preferences: RatingPreferences,
    val repository: CourseDetailUseCases,
) : ViewModel() {
    /** As the graph makes it (ProviderSwitch case 12): the review binding holds the rating preferences first. */
    constructor(savedStateHandle: SavedStateHandle, reviewHelper: core.Binding, repository: CourseDetailUseCases) :
        this(savedStateHandle, reviewHelper.first as RatingPreferences, repository)
    /**
     * The lesson id is read once from the route at construction; rating starts null, so
     * sendFeedback must not run until one is chosen.
     */
    val uiState = mutableStateOf(
        SessionRatingUiState(
            lessonId = savedStateHandle.toRoute<SessionRating>().lessonId,
            rating = null,
            feedback = "",
            showLoading = false
        )
    )

    val currentState: SessionRatingUiState
        get() = uiState.value

    /**
     * Invoked by sendFeedback after each submission result; while null, nothing is notified.
     */
    var onRatingSubmitted: (() -> Unit)? = null

    /**
     * Copying replaces the whole value, so observers of uiState see the change.
     */
    fun onRatingSelect(rating: LessonRating) { uiState.value = currentState.copy(rating = rating) }

    fun onFeedbackChange(feedback: String) { uiState.value = currentState.copy(feedback = feedback) }
}
