/*
 * Runs once a MediaController is available. It attaches the shared PlayerListener to that
 * controller, loads the given item at startPosition and resets the progress fields of the
 * listener's MediaState. It then prepares playback and reports the new state.
 */
package media.playback

import kotlinx.coroutines.flow.update
import app.player.Bundleable
import app.ipc2.MediaController
import app.util.ViewModelHelpers

class ControllerConnectAction(
    val stateHolder: PlayerListener,
    val mediaItem: Bundleable,
    val startPosition: Long,
    val needFeedback: Boolean
) : (MediaController) -> Unit {
    
    override fun invoke(target: MediaController) {
        val stateHolder = stateHolder
        with(stateHolder) {
            
            // Removing the listener before adding it keeps it from being registered twice if the
            // same controller is delivered again.
            target.removeListener(this)
            controller = target
            target.addListener(this)
            target.checkThread()
            
            val player = target.player
            if (player.isConnected) {
                player.play(true)
            }
            
            target.setMediaItem(mediaItem, startPosition)
            
            // The old item's position, duration and progress are zeroed before prepare(), so
            // observers never show them for the new item.
            mediaState.update {
                it.copy(
                    position = 0L,
                    duration = 0L,
                    progress = 0f,
                    isActive = true,
                    isFinished = false,
                    needFeedback = needFeedback
                )
            }
            
            target.prepare()
            
            ViewModelHelpers.trackPlayerState(stateHolder.mediaState.value)
        }
    }
}
