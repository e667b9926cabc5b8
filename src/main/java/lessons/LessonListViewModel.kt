/*
 * Holds the lesson list screen's state in one state flow and sends each item tap straight to the
 * open callback given at construction.
 */
package lessons

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import media.playback.PlayerListener
import model.ContentItem

data class LessonListUiState(val hasActivePlayer: Boolean = false)

/** A list of lessons over the player: a tap opens a lesson through [open]. */
class LessonListViewModel(val playbackController: PlayerListener, private val open: (ContentItem) -> Unit) : ViewModel() {
    /**
     * Starts with hasActivePlayer false.
     */
    val uiState = MutableStateFlow(LessonListUiState())

    fun currentState() = uiState.value

    fun onItemClick(item: ContentItem) = open(item)
}
