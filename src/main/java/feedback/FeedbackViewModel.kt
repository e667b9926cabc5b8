/*
 * Keeps the feedback screen's state in a private StateFlow that starts with an empty message.
 * Callers read the state through currentState and replace it through setState.
 */
package feedback

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

sealed interface FeedbackState

/** The feedback screen while its message is typed. */
data class FeedbackInputState(val message: String) : FeedbackState

class FeedbackViewModel : ViewModel() {
    private val state = MutableStateFlow<FeedbackState>(FeedbackInputState(""))

    fun currentState() = state.value

    fun setState(value: FeedbackState) {
        state.value = value
    }
}
