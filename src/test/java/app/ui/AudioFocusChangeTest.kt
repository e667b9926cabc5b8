/*
 * Sends focus-change codes through MainThreadTask into an AudioFocusHolder that wraps the shared
 * manager. After each change the test reads the controller's command and reason and the manager's
 * state. The manager and player are fields built once, so each step starts from the state the
 * previous step left.
 */
package app.ui

import audio.AudioFocusRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import player.AudioFocusHolder
import player.AudioFocusManager
import player.FocusSession
import player.SessionController

/** The player's audio focus changes, as the main thread runs them. */
@RunWith(RobolectricTestRunner::class)
class AudioFocusChangeTest {
    private val player = SessionController().apply { playWhenReady = true }
    private val manager = AudioFocusManager().apply {
        session = FocusSession().also { it.controller = player }
        request = AudioFocusRequest()
    }

    /**
     * Each change builds a new holder and task, but both wrap the same manager, so state carries
     * from one call to the next.
     */
    private fun change(code: Int) = MainThreadTask(code, 3, AudioFocusHolder().also { it.manager = manager }).run()

    @Test
    fun lossPausesRegainResumesAndPermanentLossStops() {
        change(-2)
        assertEquals(listOf(0, 1, 3), listOf(player.command, player.reason, manager.state))
        change(1)
        assertEquals(listOf(1, 1, 2), listOf(player.command, player.reason, manager.state))
        // A duckable loss only pauses for requests of type 1; otherwise the player goes on.
        change(-3)
        assertEquals(listOf(1, 4), listOf(player.command, manager.state))
        // The request's type is changed after the manager was built, so the duckable-loss check
        // reads the type on every change.
        manager.request!!.type = 1
        change(-3)
        assertEquals(listOf(0, 3), listOf(player.command, manager.state))
        change(-1)
        assertEquals(listOf(-1, 2, 1), listOf(player.command, player.reason, manager.state))
        // After a permanent loss the manager's request is cleared as well as the player stopped.
        assertNull(manager.request)
    }
}
