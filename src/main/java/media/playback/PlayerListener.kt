/*
 * Folds player events into a MutableStateFlow of MediaState. One event flag updates metadata and
 * duration, one updates loading, and one handles play and pause. Playing schedules a position task
 * on a main-thread Handler, while not playing works out whether playback is active or finished.
 * controller is assigned from outside, as ControllerConnectAction does. release() must run to
 * cancel the task, clear and stop the player, detach the listener and release the future.
 */
package media.playback

import app.player.MediaMetadata
import app.player.Player
import app.player.RequestTarget
import app.player.ResultWrapper
import app.log.Logger2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.ipc2.ControllerFuture
import app.ipc2.MediaController
import media.MediaControllerBuilder
import app.play.errors.DeferredTask
import app.util.ViewModelHelpers
import android.os.Handler
import android.os.Looper

class PlayerListener(
    val config: MediaControllerBuilder
) : RequestTarget {
    
    var controller: MediaController? = null
    var controllerFuture: ControllerFuture? = null

    // The player the controller drives, once connected.
    val player get() = controller
    
    val handler = Handler(Looper.getMainLooper())
    /**
     * Starts as loading and inactive until the first events or a connect action change it.
     */
    val mediaState = MutableStateFlow(
        MediaState(
            metadata = MediaMetadata.EMPTY,
            position = 0L,
            duration = 0L,
            progress = 0f,
            isPlaying = false,
            isLoading = true,
            isActive = false,
            isFinished = false,
            needFeedback = false
        )
    )
    
    val stateFlow = mediaState
    
    /**
     * Posted on handler while playing and removed on pause and in release().
     */
    val positionUpdater = DeferredTask(3, this)
    
    override fun onEvents(player: Player, events: ResultWrapper) {
        val flags = events.events
        
        if (flags.flags.get(14)) {
            mediaState.update {
                it.copy(
                    metadata = player.mediaMetadata,
                    duration = player.duration.coerceAtLeast(0L)
                )
            }
            ViewModelHelpers.trackPlayerState(mediaState.value)
        }
        
        if (flags.flags.get(3)) {
            mediaState.update {
                it.copy(
                    isLoading = player.isLoading
                )
            }
        }
        
        if (flags.flags.get(7)) {
            val isPlaying = player.isPlaying
            val duration = player.duration.coerceAtLeast(0L)
            
            if (isPlaying) {
                // Removing before posting leaves a single pending position task even when playing
                // is reported again.
                handler.removeCallbacks(positionUpdater)
                handler.postDelayed(positionUpdater, 500)
                
                mediaState.update {
                    it.copy(
                        duration = duration,
                        isPlaying = true,
                        isLoading = false
                    )
                }
            } else {
                // Any playback state other than 4 counts as still active.
                val isActive = player.playbackState != 4
                // Finished needs an inactive player and progress of at least 0.99. For example,
                // state 4 with progress 0.995 gives true, and state 4 with progress 0.5 gives
                // false.
                val isFinished = !isActive && mediaState.value.progress >= 0.99f
                
                mediaState.update {
                    it.copy(
                        duration = duration,
                        isPlaying = false,
                        isActive = isActive,
                        isFinished = isFinished
                    )
                }
            }
            
            ViewModelHelpers.trackPlayerState(mediaState.value)
        }
    }
    
    fun release() {
        handler.removeCallbacks(positionUpdater)
        // The state is marked inactive before the controller is touched, so observers see it even
        // when no controller was ever set.
        mediaState.update { it.copy(isActive = false) }
        controller?.let { ctrl ->
            ctrl.checkThread()
            // Each command checks the thread and the connection first; a disconnected player only
            // gets a logged warning.
            val p = ctrl.player
            if (p.isConnected) p.clearMediaItems()
            else Logger2.warn("MediaController", "The controller is not connected. Ignoring clearMediaItems().")
            ctrl.checkThread()
            val p2 = ctrl.player
            if (p2.isConnected) p2.stop()
            else Logger2.warn("MediaController", "The controller is not connected. Ignoring stop().")
            ctrl.removeListener(this)
        }
        controllerFuture?.let { MediaController.release(it) }
        // Clearing the field keeps a second release() from releasing the same future again.
        controllerFuture = null
    }
}
