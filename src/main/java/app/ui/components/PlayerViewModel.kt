/*
 * Drives the player screen. On creation it decodes the route, hands each media state from
 * playerExecutor to PlayerEventHandler, and, when a Session was passed, builds a MediaItem that is
 * played once the media controller connection completes. The controller future is kept on
 * playerExecutor and built only if none exists. Each control method delegates to a dispatcher
 * object bound to this instance.
 */
package app.ui.components

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.account2.CourseListUseCases
import media.playback.ControllerConnectAction as PlaybackStarter
import media.playback.PlayerListener as PlayerExecutor
import androidx.navigation.toRoute
import analytics.api.AnalyticsEvent as TrackerEvent
import analytics.TrackerManager
import app.ui.ScreenCallback
import com.google.common.util.concurrent.MoreExecutors
import kotlinx.coroutines.flow.collectLatest
import panel.PanelState
import app.account.ActionDispatcher2
import app.account.ReceiverDispatcher
import kotlinx.coroutines.launch

class PlayerViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: CourseListUseCases,
    val playerExecutor: PlayerExecutor
) : ViewModel() {
    var screenCallback: ScreenCallback? = null
    // The player destination's way out, as the first commit's destination body (ScreenContent3 kind 1) hands it.
    var navigator: (() -> Unit)? = null
    /**
     * Compose-observable state that starts loading, with no SSML and lessonId -1, until updates
     * replace it.
     */
    var uiState by mutableStateOf(
        PlayerUiState(
            title = "",
            session = "",
            playerBackground = "",
            isPlaying = false,
            isLoading = true,
            position = 0L,
            duration = 0L,
            progress = 0.0f,
            lessonId = -1,
            isSSMLExpanded = false,
            isSSMLLoading = true,
            ssml = null,
        )
    )

    init {
        // Without the serializers map there is no NavType for Session?, so the session argument
        // could not be decoded.
        val args = savedStateHandle.toRoute<PlayerScreen>(PlayerScreen.serializers)
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime; collectLatest cancels an unfinished handler call
            // when a newer state arrives.
            playerExecutor.mediaState.collectLatest(PlayerEventHandler(this@PlayerViewModel))
        }

        // With no session, nothing is queued and no play event is tracked. The media id prefixes
        // the session id, so id 42 gives "audio-42".
        args.session?.let { session ->
            val mediaItem = MediaItem.Builder()
                .setMediaId("audio-" + session.id)
                .setUri(session.url)
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(session.name)
                        .setTrackNumber(session.lessonId)
                        .setAlbumTitle(session.course)
                        .setArtist(session.session)
                        .setArtworkUri(Uri.parse(session.cover))
                        .build()
                )
                .build()
            // Connect the media controller once and reuse it afterwards
            if (playerExecutor.controllerFuture == null) {
                playerExecutor.controllerFuture = playerExecutor.config.buildAsync()
            }

            playerExecutor.controllerFuture?.let { future ->
                val playback = PlaybackStarter(playerExecutor, mediaItem, session.seek, session.needFeedback)
                // directExecutor runs the listener on the thread that completes the future, so
                // get() returns at once, but it throws there if the connection failed.
                future.addListener({ playback(future.get()) }, MoreExecutors.directExecutor())
            }

            // Checked after the listener is registered, so playback can still start when this
            // throws.
            val tracker = TrackerManager.tracker
                ?: throw IllegalStateException("TrackerManager has not yer been initialized.")
            tracker.track(TrackerEvent("player_play"))
        }
    }

    /**
     * Reading the snapshot inside composition subscribes the caller to later changes.
     */
    fun getState(): PlayerUiState = uiState

    /** Play, pause, 15 s back and forward: the first commit's bound actions (kinds 20 to 23). */
    fun play() = ActionDispatcher2(0, this, PlayerViewModel::class.java, "play", "play()V", 0, 20)()

    /**
     * Like play, builds a dispatcher bound to this instance with the method name and JVM
     * descriptor, then invokes it at once.
     */
    fun pause() = ActionDispatcher2(0, this, PlayerViewModel::class.java, "pause", "pause()V", 0, 21)()

    fun rewind() = ActionDispatcher2(0, this, PlayerViewModel::class.java, "rewind", "rewind()V", 0, 22)()

    fun forward() = ActionDispatcher2(0, this, PlayerViewModel::class.java, "forward", "forward()V", 0, 23)()

    /** The seek bar (a fraction of the lesson's duration) and the lesson text: the first commit's bound handlers (kinds 20, 21). */
    fun seekTo(fraction: Float) {
        // The fraction is forwarded unchanged as the single argument.
        ReceiverDispatcher(1, this, PlayerViewModel::class.java, "seekTo", "seekTo(F)V", 0, 20)(fraction)
    }

    fun onBottomSheetStateChanged(state: PanelState) {
        ReceiverDispatcher(1, this, PlayerViewModel::class.java, "onBottomSheetStateChanged", "onBottomSheetStateChanged(Lpanel/PanelState;)V", 0, 21)(state)
    }
}
