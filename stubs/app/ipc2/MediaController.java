// Stand-in for media3's MediaController on a device: connected to the player of the session its
// token names, whose position advances with the clock over the length its audio's WAV header gives;
// listeners hear of the changes each call makes.
package app.ipc2;

import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import app.common.Bundleable;
import app.player.FlagSet;
import app.player.Player;
import app.player.RequestTarget;
import app.player.ResultWrapper;

import device.DeviceState;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import listener.PlayerListener;

import media.DeviceRef;

import playback.ExoPlayerAdapter;

public final class MediaController implements Player, PlayerListener {
    /** The session players of the device, one for each service of each app process (application). */
    private static final Map<List<Object>, ExoPlayerAdapter> sessions = new HashMap<>();

    public final Impl player = new Impl();
    private final ExoPlayerAdapter device;
    private final Looper applicationLooper;
    private final List<RequestTarget> listeners = new ArrayList<>();
    private MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
    private boolean connected = true;

    public MediaController(SessionToken token, Looper applicationLooper) {
        this.applicationLooper = applicationLooper;
        device = sessions.computeIfAbsent(java.util.Arrays.asList(token.context.getApplicationContext(), token.componentName), name -> new ExoPlayerAdapter());
        device.addListener(this);
    }

    /** Releases the controller the future holds, or cancels a build still under way. */
    public static void release(ControllerFuture future) {
        if (future.cancel(false)) {
            return;
        }
        try {
            future.get().player.release();
        } catch (InterruptedException | ExecutionException e) {
            // No controller was built.
        }
    }

    public void checkThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("MediaController method is called from a wrong thread.");
        }
    }

    public void addListener(RequestTarget listener) {
        listeners.add(listener);
    }

    public void removeListener(RequestTarget listener) {
        listeners.remove(listener);
    }

    public void setMediaItem(Bundleable item, long startPositionMs) {
        checkThread();
        MediaItem mediaItem = (MediaItem) item;
        change(() -> {
            mediaMetadata = mediaItem.mediaMetadata;
            device.seekTo(new DeviceState(Collections.singletonList(
                    new DeviceRef(mediaItem.mediaId, mediaItem.uri, lengthOf(mediaItem.uri)))), 0, startPositionMs);
        });
    }

    /** The audio's length from its WAV header (byte rate and data size); unset where it can't be read. */
    private static long lengthOf(String uri) {
        try {
            // Media3 learns the duration from the media as its player loads it. This stub opens
            // the URI at once, on the calling thread, and reads only the first 44 bytes as a WAV
            // header.
            URLConnection connection = new URL(uri).openConnection();
            byte[] header = new byte[44];
            try (DataInputStream in = new DataInputStream(connection.getInputStream())) {
                in.readFully(header);
            } finally {
                if (connection instanceof HttpURLConnection) {
                    ((HttpURLConnection) connection).disconnect();
                }
            }
            ByteBuffer wav = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
            return wav.getInt(40) * 1000L / wav.getInt(28);
        } catch (IOException | RuntimeException e) {
            return ExoPlayerAdapter.TIME_UNSET;
        }
    }

    public void prepare() {
        checkThread();
        change(device::prepareInternal);
    }

    public void play() {
        checkThread();
        player.play(true);
    }

    public void pause() {
        checkThread();
        change(device::pause);
    }

    public void seekTo(long positionMs) {
        checkThread();
        change(() -> device.seekInternal(device.getCurrentWindowIndex(), positionMs, false));
    }

    /**
     * Unlike media3's MediaController, whose getters check the application thread and give fixed
     * values such as a position of 0 once the controller is released, these getters read the
     * shared device from any thread, even after release.
     */
    public long getCurrentPosition() {
        return device.getCurrentPosition();
    }

    @Override
    public MediaMetadata getMediaMetadata() {
        return mediaMetadata;
    }

    @Override
    public long getDuration() {
        return device.getDuration();
    }

    @Override
    public boolean isLoading() {
        // The stand-in device has its items at once and never loads.
        return false;
    }

    @Override
    public boolean isPlaying() {
        return device.isPlaying();
    }

    @Override
    public int getPlaybackState() {
        return device.getPlaybackState();
    }

    /** The device changed on its own: it reached the end of its items, or the audio focus paused or resumed it. */
    @Override
    public void onPlaybackStateChanged(int state) {
        change(() -> { });
    }

    private int lastState = 1;
    private boolean lastPlaying;
    private MediaMetadata lastMetadata = MediaMetadata.EMPTY;
    private boolean changing;

    /** Runs a call on the device, then tells the listeners which of the state's parts changed. */
    private void change(Runnable call) {
        boolean outer = !changing;
        changing = true;
        try {
            // Unlike media3, where a released controller ignores the call, the device still runs
            // it here. Only the listener events are skipped.
            call.run();
        } finally {
            changing = !outer;
        }
        if (!outer || !connected) {
            return;
        }
        List<Integer> events = new ArrayList<>();
        int state = device.getPlaybackState();
        boolean playing = device.isPlaying();
        if (state != lastState) {
            events.add(4);
        }
        if (playing != lastPlaying) {
            events.add(7);
        }
        if (mediaMetadata != lastMetadata) {
            events.add(14);
        }
        lastState = state;
        lastPlaying = playing;
        lastMetadata = mediaMetadata;
        if (events.isEmpty()) {
            return;
        }
        int[] flags = new int[events.size()];
        for (int i = 0; i < flags.length; i++) {
            flags[i] = events.get(i);
        }
        ResultWrapper result = new ResultWrapper(new FlagSet(flags));
        List<RequestTarget> targets = new ArrayList<>(listeners);
        // As in media3, onEvents reaches the listeners once the call is over, from the looper.
        new android.os.Handler(applicationLooper).post(() -> {
            for (RequestTarget listener : targets) {
                listener.onEvents(this, result);
            }
        });
    }

    /** The controller's connection to the session: the calls media3 makes through it. */
    public final class Impl {
        public boolean isConnected() {
            return connected;
        }

        public void play(boolean playWhenReady) {
            change(() -> device.setPlayWhenReady(playWhenReady));
        }

        public void clearMediaItems() {
            change(() -> device.setDeviceState(new DeviceState(Collections.emptyList())));
        }

        public void stop() {
            change(device::stop);
        }

        public void release() {
            connected = false;
            listeners.clear();
            device.listeners.remove(MediaController.this);
        }
    }

    // A media button pressed: play, pause or toggle; other keys and key-ups are not handled.
    public boolean dispatchMediaButtonEvent(android.view.KeyEvent event) {
        if (event.getAction() != android.view.KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (event.getKeyCode()) {
            case android.view.KeyEvent.KEYCODE_MEDIA_PLAY:
                play();
                return true;
            case android.view.KeyEvent.KEYCODE_MEDIA_PAUSE:
                pause();
                return true;
            case android.view.KeyEvent.KEYCODE_HEADSETHOOK:
            case android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (isPlaying()) {
                    pause();
                } else {
                    play();
                }
                return true;
            default:
                return false;
        }
    }
}
