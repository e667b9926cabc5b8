/*
 * Tests SystemEventReceiver, which hands received intents to the target it was built with. Each
 * test pairs its first argument with one kind of target: a network type observer, a dispatch
 * manager, a media session host, a noisy-audio listener or a sync task. Robolectric shadows set
 * the active network and run the main looper, so broadcasts and posted work complete before each
 * assertion.
 */
package app.credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.media3.common.MediaItem;

import app.animation.BroadcastListener;
import app.ipc2.MediaController;
import app.ipc2.MediaSessionHost;
import app.ipc2.SessionToken;
import app.messaging.SyncTask;
import app.network.NetworkTypeObserver;
import app.platform.MediaControllerHolder;

import com.google.firebase.messaging.FirebaseMessaging;

import io.sentry.e1_2;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SystemEventReceiverTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);

    /**
     * A negative type clears the active network, which simulates being offline; otherwise a
     * connected network of the given type and subtype is set.
     */
    private void network(int type, int subtype) {
        shadowOf(connectivity).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED));
    }

    private void broadcast(String action) {
        context.sendBroadcast(new Intent(action));
        // Idling the main looper delivers the broadcast to registered receivers before the test
        // reads their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectivityChangeGivesNetworkType() {
        NetworkTypeObserver observer = new NetworkTypeObserver();
        context.registerReceiver(new SystemEventReceiver(2, observer), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The observer reads the network only when the broadcast arrives, so every change is
        // followed by a broadcast before it is checked.
        network(ConnectivityManager.TYPE_WIFI, 0);
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        assertEquals(2, observer.getNetworkType());
        network(ConnectivityManager.TYPE_MOBILE, 2); // EDGE
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        assertEquals(3, observer.getNetworkType());
        network(ConnectivityManager.TYPE_ETHERNET, 0);
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        assertEquals(7, observer.getNetworkType());
        network(-1, 0);
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        assertEquals(1, observer.getNetworkType());
    }

    @Test
    public void radioBroadcastsLeaveOneDispatchAndNoneWhileOffline() {
        AtomicInteger dispatches = new AtomicInteger();
        DispatchManager manager = new DispatchManager(Looper.getMainLooper(), dispatches::incrementAndGet);
        SystemEventReceiver receiver = new SystemEventReceiver(0, manager);
        // Pausing the looper queues the work posted by both intents, so running it afterwards
        // shows that the two posts collapse into one dispatch.
        shadowOf(Looper.getMainLooper()).pause();
        receiver.onReceive(context, new Intent("com.google.analytics.RADIO_POWERED"));
        receiver.onReceive(context, new Intent("com.google.analytics.RADIO_POWERED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dispatches.get());
        // A noConnectivity extra of true marks the manager offline, and a radio intent received
        // while offline dispatches nothing.
        receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("noConnectivity", true));
        assertFalse(manager.connected);
        receiver.onReceive(context, new Intent("com.google.analytics.RADIO_POWERED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dispatches.get());
        // No extras count as connected.
        receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(manager.connected);
    }

    @Test
    public void mediaButtonOfTheSessionTogglesPlayback() {
        MediaController controller = new MediaController(
                new SessionToken(context, new ComponentName(context, "PlayerService")), Looper.getMainLooper());
        controller.setMediaItem(new MediaItem.Builder().setMediaId("1").setUri("https://example.org/1.mp3").build(), 0);
        controller.prepare();
        e1_2 session = new e1_2();
        session.u = new MediaControllerHolder(controller);
        Uri uri = Uri.parse("androidx://media3-session/session");
        SystemEventReceiver receiver = new SystemEventReceiver(4, new MediaSessionHost(uri, session));
        KeyEvent playPause = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, playPause);
        // A key event meant for another session URI is ignored, and so is an intent for this
        // session that carries no key event.
        receiver.onReceive(context, new Intent(button).setData(Uri.parse("androidx://media3-session/other")));
        receiver.onReceive(context, new Intent(Intent.ACTION_MEDIA_BUTTON).setData(uri));
        assertFalse(controller.isPlaying());
        // Each play/pause key for this session flips playback, so two presses return to paused.
        receiver.onReceive(context, new Intent(button).setData(uri));
        assertTrue(controller.isPlaying());
        receiver.onReceive(context, new Intent(button).setData(uri));
        assertFalse(controller.isPlaying());
    }

    @Test
    public void audioBecomingNoisyReachesTheListener() {
        AtomicInteger pauses = new AtomicInteger();
        BroadcastListener noisy = new BroadcastListener(pauses::incrementAndGet);
        // The listener is enabled before the broadcast; the count of 1 shows one noisy broadcast
        // reaches it exactly once.
        noisy.setEnabled(true);
        context.registerReceiver(new SystemEventReceiver(7, noisy), new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        broadcast(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        assertEquals(1, pauses.get());
    }

    @Test
    public void pushTokenRefreshWaitsForConnectivity() {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        messaging.b = context;
        // Starting with no token while offline makes the sync wait for connectivity instead of
        // fetching.
        messaging.setToken(null);
        network(-1, 0);
        SyncTask sync = new SyncTask(messaging);
        sync.run();
        new SystemEventReceiver(3, sync).registerConnectivityReceiver();
        assertNull(messaging.getToken());
        // A broadcast while still offline leaves the token unset; only one sent after wifi is
        // connected lets the sync fetch it.
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        assertNull(messaging.getToken());
        network(ConnectivityManager.TYPE_WIFI, 0);
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        assertNotNull(messaging.getToken());
        // The receiver is gone after the first sync.
        assertTrue(shadowOf(context).getRegisteredReceivers().stream()
                .noneMatch(wrapper -> wrapper.broadcastReceiver instanceof SystemEventReceiver));
    }
}
