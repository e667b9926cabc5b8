/*
 * Checks that a MultiTypeHolder built on a PlayerService, a main-looper Handler and a callback
 * counting pauses calls the callback once per audio-becoming-noisy broadcast, and not at all after
 * unregisterIfRegistered. The test registers secondary as the receiver on primary itself and sets
 * flag to true by hand. That gives the unregister calls a registration to remove, and the test
 * expects them to clear flag.
 */
package selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.iamviva.app.player.PlayerService;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderTest {
    @Test
    public void audioBecomingNoisyReachesTheListenerUntilUnregistered() {
        AtomicInteger pauses = new AtomicInteger();
        MultiTypeHolder noisy = new MultiTypeHolder(Robolectric.buildService(PlayerService.class).get(),
                new Handler(Looper.getMainLooper()), pauses::incrementAndGet);
        Context context = (Context) noisy.primary;
        context.registerReceiver((BroadcastReceiver) noisy.secondary, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        noisy.flag = true;
        context.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        // Delivery goes through the main looper, so the count is read only after idling it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pauses.get());
        noisy.unregisterIfRegistered();
        // A second call does nothing: the receiver is unregistered at most once.
        noisy.unregisterIfRegistered();
        assertFalse(noisy.flag);
        context.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pauses.get());
    }
}
