/*
 * Checks ExoPlayerAdapter's playback state without playing real media. Seeks stay clamped to the
 * current item, stepping through a two-item list follows repeatMode, and command checks throw when
 * made from another thread. The same file checks PlayerBase's static log helpers, which skip null
 * and empty parts. Each test builds a new adapter through the field initializer on the test
 * thread.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import device.DeviceState;

import java.util.Arrays;

import media.DeviceRef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import playback.ExoPlayerAdapter;

@RunWith(RobolectricTestRunner.class)
public class PlayerBaseTest {
    private final ExoPlayerAdapter player = new ExoPlayerAdapter();

    @Test
    public void seeksStayWithinTheItemAndRestartAtItsStart() {
        // One item of 10_000 ms.
        player.attachDevice(new DeviceRef("lesson", "https://example.test/a.mp3", 10_000));
        player.prepareInternal();
        assertEquals(10_000, player.getDurationMs());

        // From 0, 15 s forward in a 10 s item stops at the end, 10_000, and 15 s back from there
        // stops at 0.
        player.seekRelative(12, 15_000);
        assertEquals(10_000, player.getCurrentPosition());
        player.seekRelative(11, -15_000);
        assertEquals(0, player.getCurrentPosition());

        // Switches to a 5_000 ms item, starting at 2_000.
        player.seekToPosition(new DeviceRef("next", "https://example.test/b.mp3", 5_000), 2_000);
        assertEquals(2_000, player.getCurrentPosition());
        assertEquals(5_000, player.getDuration());
        player.restartCurrentItem();
        assertEquals(0, player.getCurrentPosition());
    }

    @Test
    public void itemStepsFollowTheRepeatMode() {
        // The duration reported before any item is attached.
        assertEquals(-9223372036854775807L, player.getDurationMs());
        // With no list, an out-of-range item step leaves no next item.
        player.seekToItem(9);
        assertFalse(player.hasNextItem());

        // Two items of 1_000 and 2_000 ms, placed at 500 ms into the first.
        player.seekTo(new DeviceState(Arrays.asList(new DeviceRef("a", "a", 1_000), new DeviceRef("b", "b", 2_000))), 0, 500);
        assertFalse(player.hasPreviousItem());
        // Under repeatMode 1 the out-of-range step lands on the last index, 1, which then has no
        // next item.
        player.repeatMode = 1;
        assertTrue(player.hasNextItem());
        player.seekToItem(9);
        assertEquals(1, player.getCurrentWindowIndex());
        assertEquals(2_000, player.getDurationMs());
        assertFalse(player.hasNextItem());

        // Under repeatMode 2 the same step lands on index 0, which then has a previous item.
        player.repeatMode = 2;
        player.seekToItem(9);
        assertEquals(0, player.getCurrentWindowIndex());
        assertTrue(player.hasPreviousItem());
    }

    @Test
    public void logMessagesSkipEmptyParts() {
        // Null and empty arguments are dropped before joining: ("load", null, "x", "y") gives
        // "load: x, y", and with everything but "y" null only "y" is left.
        assertEquals("load: x, y", PlayerBase.formatLogMessage("load", null, "x", "y"));
        assertEquals("load: a, y", PlayerBase.formatLogMessage("load", "a", "", "y"));
        assertEquals("y", PlayerBase.formatLogMessage(null, null, null, "y"));
        assertEquals("false", PlayerBase.toLogString(Boolean.FALSE));
    }

    /**
     * If the other thread throws nothing, failure[0] is null and throw raises
     * NullPointerException, so the test fails the expected IllegalStateException check.
     */
    @Test(expected = IllegalStateException.class)
    public void commandsAreCheckedOnThePlayerThreadOnly() throws Throwable {
        // On the thread that built the adapter, command 1 is available.
        assertTrue(player.isCommandAvailable(1));
        Throwable[] failure = new Throwable[1];
        Thread other = new Thread(() -> {
            try {
                player.isCommandAvailable(1);
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        other.start();
        other.join();
        throw failure[0];
    }
}
