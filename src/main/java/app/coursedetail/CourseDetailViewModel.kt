/*
 * Keeps the course detail screen's state in Compose state and reloads it from the use cases. The
 * route is decoded from saved state, and its values fill the first state. Each load result either
 * replaces the state or marks an error. Navigation callbacks are assigned from outside and are
 * only invoked here.
 */
package app.coursedetail

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.account2.CourseDetailUseCases
import app.learning.CourseState
import app.learning.CourseWithLessons
import app.learning.Lesson
import app.navigation.NavigationAction
import app.navigation.ScreenCallback
import app.network.Failure
import app.network.Outcome
import app.network.Result
import kotlinx.coroutines.launch

/**
 * The course of the route with its lessons; the header shows the route's values until the course
 * loads, and it reloads on every resume.
 */
class CourseDetailViewModel(savedStateHandle: SavedStateHandle, val getCourseUseCase: CourseDetailUseCases) : ViewModel(), DefaultLifecycleObserver {
    /** As the graph makes it (ProviderSwitch case 3): the course's use cases over the same repository, and the player. */
    constructor(savedStateHandle: SavedStateHandle, courses: app.account2.CourseListUseCases, lessons: app.account2.CourseListUseCases,
        player: media.playback.PlayerListener) : this(savedStateHandle, CourseDetailUseCases(courses.courseRepository))

    /**
     * serializersByType supplies the serializers for the route's custom-typed fields, and toRoute
     * reads the route from the saved-state arguments.
     */
    val route: CourseDetailScreen = savedStateHandle.toRoute<CourseDetailScreen>(CourseDetailScreen.serializersByType)

    private val state = mutableStateOf(
        CourseDetailUiState(route.title, route.subtitle, route.logo, route.backgroundColor, route.textColor, CourseState.NOT_STARTED, emptyList(), true, false, false, false)
    )
    /**
     * Because the value is read through Compose state, composables that read uiState recompose
     * after setUiState.
     */
    val uiState: CourseDetailUiState get() = state.value

    fun setUiState(value: CourseDetailUiState) {
        state.value = value
    }

    /** The screen's ways on: play a lesson's session, the paywall, the player that is playing. */
    var navigationAction: NavigationAction? = null
    /**
     * These stay null until the screen assigns them, and the safe calls below then do nothing.
     */
    var quizAction: ScreenCallback? = null
    var discoverAction: ScreenCallback? = null

    /** Plays the course from this lesson; a locked one leads to the paywall. */
    fun startPlayListBy(lesson: Lesson) {
        if (lesson.isLocked) quizAction?.invoke() else navigationAction?.invoke(lesson.toSession())
    }

    /** A tap on the lesson that is playing opens the player. */
    fun lessonPlayerClick(lesson: Lesson) {
        discoverAction?.invoke()
    }

    fun retry() = loadCourse()

    fun loadCourse() {
        // The coroutine lives in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch { CourseFetchAction(this@CourseDetailViewModel) }
    }

    suspend fun CourseLoadSuspend(result: Result<CourseWithLessons>) {
        // A failure keeps the last title and lessons and only turns loading off and error on. A
        // success replaces the course fields.
        setUiState(when (result) {
            is Failure -> uiState.copy(showLoading = false, showError = true)
            is Outcome -> result.value.run {
                uiState.copy(title = title, logo = logo, backgroundColor = backgroundColor, textColor = textColor, courseState = currentState, lessons = lessons, showLoading = false, showError = false)
            }
        })
    }

    /**
     * Runs only while this object is registered as a lifecycle observer. Every resume, the first
     * one included, loads the course again.
     */
    override fun onResume(owner: LifecycleOwner) {
        loadCourse()
    }
}
