/*
 * Collects the combined Today load, writing each result into the view model as a copy of its
 * current state.
 */
package app.playback

import app.learning.CourseCompleteDetail
import app.learning.User
import app.network.Failure
import app.network.Outcome
import app.network.Result
import kotlinx.coroutines.flow.FlowCollector

/** Puts the Today list and the user's gender into the view model's state: the courses, none yet, or the error. */
internal class IconSchema(private val viewModel: PlayerViewModel) : FlowCollector<Result<Pair<Any, Any>>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Result<Pair<Any, Any>>) {
        // The pair is cast to a course list and a User; an empty list gives Empty, any other
        // SuccessState, and gender is updated too; a Failure changes only the list state, to
        // ErrorState with its message.
        viewModel.mutableState.value = when (value) {
            is Outcome -> (value.value.first as List<CourseCompleteDetail>).let { courses ->
                viewModel.state.copy(state = if (courses.isEmpty()) Empty else SuccessState(courses), gender = (value.value.second as User).gender)
            }
            is Failure -> viewModel.state.copy(state = ErrorState(value.message))
        }
    }
}
