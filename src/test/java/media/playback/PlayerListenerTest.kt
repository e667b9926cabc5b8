/*
 * Checks that PlayerListener's mediaState follows a controller through connecting, play, pause,
 * seek, the end and release, with the audio served by a local BackendServer. connect runs
 * ControllerConnectAction from the controller future's completion listener, idles the main looper,
 * and only then stores the future on the listener. Playback time moves only as advance idles the
 * main looper, so each position is the start position plus the milliseconds advanced while
 * playing. JUnit makes a new instance per test, so each test starts its own server, which stop
 * shuts down.
 */
package media.playback

import android.content.ComponentName
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.ipc2.MediaController
import app.ipc2.SessionToken
import com.google.common.util.concurrent.MoreExecutors
import media.MediaControllerBuilder
import server.BackendServer
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerListenerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val listener = PlayerListener(MediaControllerBuilder(context, SessionToken(context, ComponentName(context, "com.iamviva.app.player.PlayerService"))))
    // The backend stand-in serves lesson 11's audio: seven minutes.
    private val server = BackendServer(File("stubs/server/data.json"), 0).apply { start() }
    /**
     * The URI reads server.port, so it needs the server started by the property above; Kotlin runs
     * property initializers in order.
     */
    private val item = MediaItem.Builder()
        .setMediaId("audio-11")
        .setUri("http://127.0.0.1:${server.port}/audio/11.wav")
        .setMediaMetadata(MediaMetadata.Builder().setTitle("Why sleep comes late").build())
        .build()

    @After
    fun stop() = server.stop()

    /**
     * Moves Robolectric's main-looper clock by ms and runs the work due in that span; the position
     * checks below count on playback time moving with it.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Connects as the player screen does: the start action runs once the controller's future completes. */
    private fun connect(startPosition: Long): MediaController {
        val future = listener.config.buildAsync()
        // directExecutor runs the action on the thread that completes the future, so future.get()
        // inside it is already done and does not block.
        future.addListener({ ControllerConnectAction(listener, item, startPosition, true)(future.get()) }, MoreExecutors.directExecutor())
        shadowOf(Looper.getMainLooper()).idle()
        // Stored only after connecting; release clears it, which the second test checks.
        listener.controllerFuture = future
        return future.get()
    }

    @Test
    fun stateFollowsTheControllerThroughPlayPauseSeekAndEnd() {
        assertTrue(listener.mediaState.value.isLoading)
        assertFalse(listener.mediaState.value.isActive)
        val controller = connect(2_000)
        var state = listener.mediaState.value
        assertEquals("Why sleep comes late", state.metadata.title)
        assertTrue(state.isPlaying && state.isActive && state.needFeedback && !state.isLoading)
        assertEquals(420_000, state.duration)

        advance(3_000)
        // A 2_000 start plus 3_000 advanced gives 5_000; progress is position over duration, 5_000
        // / 420_000 ≈ 0.0119.
        assertEquals(5_000, listener.mediaState.value.position)
        assertEquals(5_000 / 420_000f, listener.mediaState.value.progress, 1e-4f)

        controller.pause()
        advance(2_000)
        state = listener.mediaState.value
        assertEquals(5_000, state.position)
        // Pausing keeps the player active and unfinished, and the 2_000 ms advanced while paused
        // leave the position at 5_000.
        assertTrue(!state.isPlaying && state.isActive && !state.isFinished)

        controller.seekTo(419_000)
        controller.play()
        advance(500)
        // 419_000 plus 500 gives 419_500, half a second before the 420_000 duration.
        assertEquals(419_500, listener.mediaState.value.position)
        advance(500)
        state = listener.mediaState.value
        // The next 500 ms reach the end; after a tick 500 ms before it, the state is finished and
        // no longer active.
        assertTrue(!state.isPlaying && !state.isActive && state.isFinished)
    }

    @Test
    fun anEndWithoutATickNearItIsNotFinishedAndReleaseClearsThePlayer() {
        // From 419_800 only 200 ms remain, so the end comes with no position tick near it.
        val controller = connect(419_800)
        advance(500)
        val state = listener.mediaState.value
        assertTrue(!state.isPlaying && !state.isActive && !state.isFinished)

        listener.release()
        assertNull(listener.controllerFuture)
        // The listener is off the controller: playing again no longer reaches the state.
        controller.play()
        advance(500)
        assertFalse(listener.mediaState.value.isPlaying)
        // A released controller is not connected: release skips clearing and stopping.
        listener.release()
    }
}
