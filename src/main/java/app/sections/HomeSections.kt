/*
 * Places home's content above the mini player in one column; the player row is ErrorBanner fed
 * from PlayerComponentUiState, with every callback wrapped in a fresh lambda.
 */
package app.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.home.ErrorBanner
import app.home.PlayerComponentUiState
import app.quiz.QuizActionDispatcher

object HomeSections {
    /**
     * Home's content over the mini player: [content], then the lesson playing (a tap on its title runs onOpen, on its
     * subtitle onExpand; play/pause and close). The sheet content and onSelect show no more.
     */
    @JvmStatic
    fun PlayerCard(modifier: Modifier, uiState: PlayerComponentUiState, content: a0.a_2, sheet: Any?, onSelect: (Any?) -> Any?,
                   onOpen: QuizActionDispatcher, onPlayPause: () -> Any?, onClose: () -> Any?, onExpand: () -> Any?, composer: Composer, changed: Int) {
        Column(modifier) {
            // Content is called with the current composer and changed flags 0, so it draws first,
            // above the player row.
            content(currentComposer, 0)
            ErrorBanner(null, null, uiState.title, uiState.subtitle, uiState.isPlaying, uiState.isActive, { onOpen() }, { onPlayPause() }, { onClose() }, { onExpand() })
        }
    }
}
