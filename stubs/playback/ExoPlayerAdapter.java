// Stand-in for media3's ExoPlayer on a device: plays its items for their lengths, its position
// advancing with the clock while playing.
package playback;

import android.os.Looper;
import android.os.SystemClock;

import app.player.PlayerBase;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import device.DeviceState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import listener.PlayerListener;

import media.Timeline;

import surface.VideoSurface;

public class ExoPlayerAdapter extends PlayerBase {
    public static final long TIME_UNSET = -9223372036854775807L;

    public final Looper applicationLooper;
    public final List<PlayerListener> listeners = new ArrayList<>();
    /** Every command of media3's Player (1 to 35) is available. */
    public final Set<Integer> availableCommands = new HashSet<>();
    public int repeatMode;
    public boolean shuffleModeEnabled;
    public VideoSurface surface;
    private Timeline timeline = new Timeline(new long[0]);
    private List<media.DeviceRef> items = Collections.emptyList();
    private int windowIndex;
    private long positionMs;
    private long positionSetAtMs;
    private boolean playWhenReady;
    private int playbackState = 1;

    public ExoPlayerAdapter() {
        super(3);
        applicationLooper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        for (int command = 1; command <= 35; command++) {
            availableCommands.add(command);
        }
    }

    /** Throws when called off the thread the player was built on. */
    public void ensureInitialized() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public Timeline getCurrentTimeline() {
        return timeline;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public int getPlaybackState() {
        getCurrentPosition();
        return playbackState;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackSuppressionReason() {
        // This always reports no suppression. Media3's ExoPlayer reports a reason, such as a
        // transient loss of audio focus, while playback is suppressed.
        return 0;
    }

    /** Moves on with the clock while ready and playing, and ends at the item's length. */
    public long getCurrentPosition() {
        if (playbackState == 3 && playWhenReady) {
            long now = SystemClock.elapsedRealtime();
            positionMs += now - positionSetAtMs;
            positionSetAtMs = now;
            long durationMs = getDuration();
            // Reaching the item's length here, inside a getter, moves the state and calls the
            // listeners. Media3's ExoPlayer changes state on its playback thread, not when a value
            // is read.
            if (durationMs != TIME_UNSET && positionMs >= durationMs) {
                positionMs = durationMs;
                setPlaybackState(4);
            }
        }
        return positionMs;
    }

    public long getDuration() {
        return getDurationMs();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        ensureInitialized();
        getCurrentPosition();
        positionSetAtMs = SystemClock.elapsedRealtime();
        // No listener hears of this change. Media3's ExoPlayer calls onPlayWhenReadyChanged.
        this.playWhenReady = playWhenReady;
        // This asks for audio focus on every play request. Media3's ExoPlayer does so only after
        // focus handling is turned on through setAudioAttributes.
        requestAudioFocus();
    }

    /** Stops playing and goes idle, keeping the items and the position. */
    public void stop() {
        ensureInitialized();
        getCurrentPosition();
        setPlaybackState(1);
    }

    public void setDeviceState(DeviceState state) {
        seekTo(state, 0, TIME_UNSET);
    }

    /** Sets the playlist, starting at the given item and position (unset: its start). */
    public void seekTo(DeviceState state, int startIndex, long startPositionMs) {
        ensureInitialized();
        items = state.items;
        long[] durationsUs = new long[items.size()];
        for (int i = 0; i < durationsUs.length; i++) {
            long durationMs = items.get(i).durationMs;
            durationsUs[i] = durationMs == TIME_UNSET ? TIME_UNSET : durationMs * 1000;
        }
        timeline = new Timeline(durationsUs);
        seekInternal(startIndex, startPositionMs, false);
        if (playbackState != 1) {
            setPlaybackState(items.isEmpty() ? 4 : 3);
        }
    }

    @Override
    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    @Override
    public Object getCurrentManifest() {
        // This is always null. ExoPlayer gives the current window's manifest when its source has
        // one.
        return null;
    }

    @Override
    public Object getCurrentTrackGroups() {
        return Collections.emptyList();
    }

    @Override
    public void prepareInternal() {
        ensureInitialized();
        setPlaybackState(items.isEmpty() ? 4 : 3);
    }

    @Override
    public void seekInternal(int windowIndex, long positionMs, boolean repeatCurrent) {
        ensureInitialized();
        this.windowIndex = windowIndex;
        this.positionMs = positionMs == TIME_UNSET ? 0 : positionMs;
        this.positionSetAtMs = SystemClock.elapsedRealtime();
        if (playbackState == 4 && !items.isEmpty()) {
            setPlaybackState(3);
        }
    }

    @Override
    public void setMediaItems(Object object) {
        setDeviceState((DeviceState) object);
    }

    @Override
    public void prepareSurface(VideoSurface surface) {
        this.surface = surface;
    }

    @Override
    public MessageLite parseFrom(ByteString byteInput) {
        throw new UnsupportedOperationException("A player holds no keys.");
    }

    @Override
    public void applyConfig(MessageLite config) {
        throw new UnsupportedOperationException("A player holds no keys.");
    }

    @Override
    public MessageLite applyEncryption(MessageLite config) {
        throw new UnsupportedOperationException("A player holds no keys.");
    }

    private void setPlaybackState(int state) {
        if (state != playbackState) {
            playbackState = state;
            for (PlayerListener listener : listeners) {
                listener.onPlaybackStateChanged(state);
            }
        }
    }

    /** The audio focus the player asks for when it is to play; its changes reach the main thread as MainThreadTask kind 3. */
    public final player.AudioFocusManager audioFocus = new player.AudioFocusManager();

    private void requestAudioFocus() {
        if (audioFocus.session == null) {
            audioFocus.session = new player.FocusSession();
            audioFocus.session.controller = new player.SessionController();
            audioFocus.session.controller.device = this;
        }
        audioFocus.session.controller.playWhenReady = playWhenReady;
        if (!playWhenReady || audioFocus.request != null) {
            return;
        }
        audioFocus.request = new audio.AudioFocusRequest();
        player.AudioFocusHolder holder = new player.AudioFocusHolder();
        holder.manager = audioFocus;
        android.os.Handler handler = new android.os.Handler(applicationLooper);
        android.media.AudioManager audioManager = (android.media.AudioManager) android.app.ActivityThread.currentApplication().getSystemService(android.content.Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(new android.media.AudioFocusRequest.Builder(android.media.AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(change -> handler.post(new app.ui.MainThreadTask(change, 3, holder))).build());
    }

    /** Plays or holds as the audio focus allows, and tells the listeners. */
    public void applyFocus(boolean play) {
        getCurrentPosition();
        positionSetAtMs = SystemClock.elapsedRealtime();
        playWhenReady = play;
        for (PlayerListener listener : listeners) {
            // Listeners hear the unchanged state again. Media3 calls onPlaybackStateChanged only
            // when the state actually changes.
            listener.onPlaybackStateChanged(playbackState);
        }
    }
}
