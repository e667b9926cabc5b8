/*
 * Mirrors playback into the Today course list. Each player state emission sets the matching
 * course's completion percent and the player-active flag, but only while the list is in
 * SuccessState. collectLatest cancels an unfinished handler when a newer emission arrives.
 */
package app.playback

import kotlinx.coroutines.flow.collectLatest

suspend fun ObserveStateContinuation(viewModel: PlayerViewModel) {
    viewModel.playerExecutor.mediaState.collectLatest { courseState ->
        val currentState = viewModel.state.state // Read before mutating
        if (currentState is SuccessState) {
            val updatedCourses =
                currentState.courses.map {
                    // A course matches when its lessonId equals the track number; progress 0.456
                    // gives 45, because toInt truncates.
                    if (it.lessonId == courseState.metadata.trackNumber) {
                        it.copy(
                            completedPercent = (courseState.progress * 100).toInt(),
                        )
                    } else {
                        it
                    }
                }
            viewModel.mutableState.value =
                viewModel.state.copy(
                    state = SuccessState(updatedCourses),
                    isPlayerActive = courseState.isPlaying,
                )
            if (!courseState.isPlaying) {
                // Reload once playback has stopped
                viewModel.loadContent()
            }
        }
    }
}
