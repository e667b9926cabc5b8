/*
 * An abstract player base that keeps one delegate field, whose object depends on the constructor:
 * a service registry, a player core, a bundle, a list, a timeline window or a state holder. The
 * logging helpers reach a logger through the registry. That logger writes to logcat and, for
 * warnings and errors, also to a session sink. The core getters read audio, subtitle, metadata and
 * media-source parts out of a PlayerCore. Playback queries and seeks cast this to
 * ExoPlayerAdapter, read its current timeline, and reuse the delegate as the TimelineWindow that
 * getWindow fills. Each accessor works only on an instance whose delegate has the matching kind;
 * any other kind throws ClassCastException.
 */
package app.player;

import app.credentials.BaseResponseCompanion;
import app.credentials.ConnectionSession;
import app.credentials.LessonUiModel;
import app.credentials.Loggers;
import app.credentials.MediaItemInfo;
import app.credentials.ServiceRegistry;

import core.AudioAttributes;
import core.MediaSourceHolder;
import core.MetadataOutput;
import core.PlayerCore;
import core.PlayerInterface;
import core.SubtitleTracks;
import core.VideoListener;

import state.ComposeUtils;
import state.EmptyState;

import media.DeviceRef;
import media.EventSource;
import media.Timeline;
import media.TimelineWindow;

import util.Util;

import surface.VideoSurface;

import playback.ExoPlayerAdapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import device.DeviceState;
import device.DeviceUtils;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import flags.FlagChecker;

import io.sentry.hints.i_2;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import playlist.PlaylistItem;

import checks.Preconditions;

import listener.PlayerListener;

import stats.PlayerStats;

public abstract class PlayerBase implements PlayerControl, PlayerInterface, EventSource {
    /**
     * Every accessor below casts this field, so replacing it changes what all of them see.
     */
    public Object delegate;
    /**
     * Fixed per constructor: 1 for a registry, 2 for a core, 8 for a bundle, or the caller's
     * value. toString treats 0 as a list delegate.
     */
    public final int type;

    public PlayerBase(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }
    public PlayerBase(ServiceRegistry registry) {
        this.type = 1;
        Preconditions.requireNonNull(registry);
        this.delegate = registry;
    }
    public PlayerBase(PlayerCore core) {
        this.type = 2;
        Preconditions.requireNonNull(core);
        this.delegate = core;
    }
    public PlayerBase(String tag, Bundle messageFormatString) {
        this.type = 8;
        this.delegate = messageFormatString;
    }

    // The delegate's kind depends on the type: none for 4, a state holder for 6, a timeline window otherwise.
    public PlayerBase(int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.delegate = new TimelineWindow();
                break;
            case 2:
            case 3:
            case 7:
            default:
                this.delegate = new TimelineWindow();
                break;
            // Type 4 leaves the delegate null, so methods that read through it throw
            // NullPointerException.
            case 4:
                break;
            case 6:
                Object initialValue = Boolean.FALSE;
                EmptyState policy = EmptyState.empty;
                this.delegate = ComposeUtils.stateOf(initialValue, policy);
                break;
        }
    }

    /**
     * Joins the message and up to three arguments, skipping empty parts. For example, "Load", "a",
     * null and "c" gives "Load: a, c", and null, null, "b", "c" gives "b, c".
     */
    public static String formatLogMessage(String str, Object msg1, Object msg2, Serializable msg3) {
        String arg1 = toLogString(msg1);
        String arg2 = toLogString(msg2);
        String arg3 = toLogString(msg3);
        StringBuilder builder = new StringBuilder();
        String separator = "";
        if (!TextUtils.isEmpty(str)) {
            builder.append(str);
            separator = ": ";
        }
        String lastSeparator = ", ";
        if (!TextUtils.isEmpty(arg1)) {
            builder.append(separator);
            builder.append(arg1);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(arg2)) {
            builder.append(separator);
            builder.append(arg2);
        } else {
            // When arg2 is missing, arg3 takes whatever separator arg1 left. With no message and
            // no arg1, arg3 is appended bare.
            lastSeparator = separator;
        }
        if (!TextUtils.isEmpty(arg3)) {
            builder.append(lastSeparator);
            builder.append(arg3);
        }
        return builder.toString();
    }

    /**
     * Null maps to an empty string, which formatLogMessage treats as absent and skips along with
     * its separator.
     */
    public static String toLogString(Object obj) {
        if (obj == null) {
            return "";
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof Boolean) {
            if (obj == Boolean.TRUE) {
                return "true";
            }
            return "false";
        } else if (obj instanceof Throwable) {
            return obj.toString();
        } else {
            return obj.toString();
        }
    }

    /**
     * Assumes a ServiceRegistry delegate. Without a logger it only writes to logcat; with one it
     * also builds a tagged line for priority 5 and up.
     */
    public void logWithLevel(int priority, String message, Object arg1, Object arg2, Serializable arg3) {
        ServiceRegistry registry = (ServiceRegistry) this.delegate;
        ConnectionSession session = null;
        PlayerBase logger;
        if (registry != null) {
            logger = (BaseResponseCompanion) registry.playerCore;
        } else {
            logger = null;
        }
        if (logger != null) {
            String tag = (String) Loggers.main.getTag();
            if (Log.isLoggable(tag, priority)) {
                Log.println(priority, tag, formatLogMessage(message, arg1, arg2, arg3));
            }

            // Lines at priority 5 and up are built and written while holding the logger's lock, so
            // callers sharing that logger emit one line at a time.
            if (priority >= 5) {
                synchronized (logger) {
                    Preconditions.requireNonNull(message);
                    char c1 = ((FlagChecker) ((ServiceRegistry) logger.delegate).checker)
                            .check() ? 'C' : 'c';
                    // "3", a level character taken from the priority, then 'C' or 'c' from the checker
                    StringBuilder sb = new StringBuilder("3")
                            .append("01VDIWEA?".charAt(priority)).append(c1);
                    // Example: priority 6 with the checker true starts the line "3EC", followed by
                    // the prefix, a colon and the message whose arguments first pass through
                    // formatArg.
                    Object prefix = LessonUiModel.logPrefix;
                    sb.append(prefix)
                            .append(':')
                            .append(formatLogMessage(message, BaseResponseCompanion.formatArg(arg1), BaseResponseCompanion.formatArg(arg2), BaseResponseCompanion.formatArg(arg3)));
                    String str = sb.toString();
                    String logString = str;
                    // Lines longer than 1024 characters are cut to their first 1024.
                    if (str.length() > 1024) logString = logString.substring(0, 1024);
                    ConnectionSession peerSession = (ConnectionSession) ((ServiceRegistry) logger.delegate).loadedMediaSource;
                    // Nothing is written unless the registry's session exists and is marked
                    // loggable.
                    if (peerSession != null && peerSession.loggable) {
                        session = peerSession;
                    }
                    if (session != null) {
                        session.logSink.write(logString);
                    }
                }
                return;
            }
        } else {
            String tag = (String) Loggers.main.getTag();
            if (Log.isLoggable(tag, priority)) {
                Log.println(priority, tag, formatLogMessage(message, arg1, arg2, arg3));
            }
        }
    }

    /**
     * These wrappers fix the priority: 2 and 3 reach logcat only, while 5 and 6 also reach the
     * session sink when a logger exists.
     */
    public void logDebug(Object arg, String message) {
        logWithLevel(3, message, arg, null, null);
    }

    public void logVerboseWith(Object arg, String message) {
        logWithLevel(2, message, arg, null, null);
    }

    public void logWarning(String message) {
        logWithLevel(5, message, null, null, null);
    }

    public void logVerbose(String message) {
        logWithLevel(2, message, null, null, null);
    }

    public void logError(String message) {
        logWithLevel(6, message, null, null, null);
    }

    /**
     * The first parameter becomes the message and the second becomes the first argument.
     */
    public void logWarningWith(String arg, Serializable message) {
        logWithLevel(5, arg, message, null, null);
    }

    public void logErrorWith(String arg, Serializable message) {
        logWithLevel(6, arg, message, null, null);
    }
    public void logWarningWithDetail(String message, Object arg, Serializable detail) {
        logWithLevel(5, message, arg, detail, null);
    }

    /**
     * getAnalytics, getContext, getVideoListener and getStats return the core's field unchecked.
     * The other core getters pass it through a PlayerCore check first.
     */
    @Override
    public i_2 getAnalytics() {
        return ((PlayerCore) this.delegate).analytics;
    }

    public AudioAttributes getAudioAttributes() {
        AudioAttributes audioAttrs = ((PlayerCore) this.delegate).audioAttributes;
        PlayerCore.requireNonNull(audioAttrs);
        return audioAttrs;
    }

    @Override
    public Context getContext() {
        return ((PlayerCore) this.delegate).context;
    }

    /**
     * Returns an immutable empty map, so callers cannot add entries.
     */
    public Map getExtras() {
        return Collections.emptyMap();
    }

    public VideoListener getVideoListener() {
        return ((PlayerCore) this.delegate).videoListener;
    }
    @Override
    public PlayerStats getStats() {
        return ((PlayerCore) this.delegate).stats;
    }
    @Override
    public MediaSourceHolder getMediaSource() {
        MediaSourceHolder mediaSource = ((PlayerCore) this.delegate).mediaSource;
        PlayerCore.requireInitialized(mediaSource);
        return mediaSource;
    }
    /**
     * Registry accessors assume the delegate is a ServiceRegistry, as set by the registry
     * constructor.
     */
    public BaseResponseCompanion getPlayerCore() {
        BaseResponseCompanion playerCore = (BaseResponseCompanion) ((ServiceRegistry) this.delegate).playerCore;
        ServiceRegistry.requireNonNull(playerCore);
        return playerCore;
    }
    public SubtitleTracks getSubtitles() {
        SubtitleTracks subtitles = ((PlayerCore) this.delegate).subtitles;
        PlayerCore.requireNonNull(subtitles);
        return subtitles;
    }
    @Override
    public MetadataOutput getMetadataOutput() {
        MetadataOutput metadataOutput = ((PlayerCore) this.delegate).metadataOutput;
        PlayerCore.requireInitialized(metadataOutput);
        return metadataOutput;
    }
    public MediaItemInfo getMediaItemInfo() {
        MediaItemInfo mediaItemInfo = (MediaItemInfo) ((ServiceRegistry) this.delegate).mediaItemInfo;
        ServiceRegistry.requireNonNull(mediaItemInfo);
        return mediaItemInfo;
    }
    public FlagChecker getTrackSelector() {
        FlagChecker trackSelector = (FlagChecker) ((ServiceRegistry) this.delegate).trackSelector;
        Preconditions.requireNonNull(trackSelector);
        return trackSelector;
    }
    public ConnectionSession getLoadedMediaSource() {
        ConnectionSession loadedMediaSource = (ConnectionSession) ((ServiceRegistry) this.delegate).loadedMediaSource;
        ServiceRegistry.requireNonNull(loadedMediaSource);
        return loadedMediaSource;
    }

    /**
     * Runs the same check as getMediaSource before releasing the source.
     */
    public void releaseMediaSource() {
        MediaSourceHolder mediaSource = ((PlayerCore) this.delegate).mediaSource;
        PlayerCore.requireInitialized(mediaSource);
        mediaSource.release();
    }

    public abstract void addListener(PlayerListener listener);
    public abstract Object getCurrentManifest();

    /**
     * Returns null unless a subclass overrides it.
     */
    public String getMediaId() {
        return null;
    }

    public abstract Object getCurrentTrackGroups();

    /**
     * Assumes the delegate is a List, as toString does for type 0.
     */
    @Override
    public List getItemList() {
        return (List) this.delegate;
    }
    @Override
    public boolean isPlaylistEmpty() {
        List list = (List) this.delegate;
        // A list holding a single placeholder item also counts as empty.
        return list.isEmpty() || (list.size() == 1 && ((PlaylistItem) list.get(0)).isPlaceholder());
    }
    /**
     * These three return false on an empty timeline without touching the window. Otherwise the
     * delegate must be the TimelineWindow that getWindow fills for the current index.
     */
    public boolean isCurrentItemLive() {
        ExoPlayerAdapter player = (ExoPlayerAdapter) this;
        Timeline timeline = player.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentWindowIndex(), (TimelineWindow) this.delegate, 0L).isLive;
    }
    public boolean isCurrentItemDynamic() {
        ExoPlayerAdapter player = (ExoPlayerAdapter) this;
        Timeline timeline = player.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentWindowIndex(), (TimelineWindow) this.delegate, 0L).isDynamic;
    }
    public boolean isCurrentItemSeekable() {
        ExoPlayerAdapter player = (ExoPlayerAdapter) this;
        Timeline timeline = player.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentWindowIndex(), (TimelineWindow) this.delegate, 0L).isSeekable();
    }
    @Override
    public boolean isPlaying() {
        ExoPlayerAdapter player = (ExoPlayerAdapter) this;
        // True only when the playback state is 3, play-when-ready is set and the suppression
        // reason is 0.
        return player.getPlaybackState() == 3 && player.getPlayWhenReady() && player.getPlaybackSuppressionReason() == 0;
    }
    /**
     * Returns whether the timeline has a window before the current one under the player's repeat
     * and shuffle settings. An empty timeline gives false.
     */
    public boolean hasPreviousItem() {
        ExoPlayerAdapter player = (ExoPlayerAdapter) this;
        Timeline timeline = player.getCurrentTimeline();
        boolean hasPrevious = false;
        int previousWindowIndex;
        if (timeline.isEmpty()) {
            previousWindowIndex = -1;
        } else {
            int currentWindowIndex = player.getCurrentWindowIndex();
            player.ensureInitialized();
            int repeatMode = player.repeatMode;
            // Mode 1 is replaced with 0 before the timeline is asked, so under mode 1 the answer
            // matches mode 0.
            if (repeatMode == 1) {
                repeatMode = 0;
            }
            player.ensureInitialized();
            previousWindowIndex = timeline.getPreviousWindowIndex(currentWindowIndex, repeatMode, player.shuffleModeEnabled);
        }
        if (previousWindowIndex != -1) {
            hasPrevious = true;
        }
        return hasPrevious;
    }
    public boolean hasNextItem() {
        ExoPlayerAdapter player = (ExoPlayerAdapter) this;
        Timeline timeline = player.getCurrentTimeline();
        boolean hasNext = false;
        int nextWindowIndex;
        if (timeline.isEmpty()) {
            nextWindowIndex = -1;
        } else {
            int currentWindowIndex = player.getCurrentWindowIndex();
            player.ensureInitialized();
            int repeatMode = player.repeatMode;
            if (repeatMode == 1) {
                repeatMode = 0;
            }
            player.ensureInitialized();
            nextWindowIndex = timeline.getNextWindowIndex(currentWindowIndex, repeatMode, player.shuffleModeEnabled);
        }
        if (nextWindowIndex != -1) {
            hasNext = true;
        }
        return hasNext;
    }
    /**
     * Returns -9223372036854775807 for an empty timeline. Otherwise it returns the current
     * window's durationUs converted to milliseconds by Util.usToMs.
     */
    public long getDurationMs() {
        ExoPlayerAdapter player = (ExoPlayerAdapter) this;
        Timeline timeline = player.getCurrentTimeline();
        return timeline.isEmpty() ? -9223372036854775807L : Util.usToMs(timeline.getWindow(
                player.getCurrentWindowIndex(),
                (TimelineWindow) this.delegate,
                0L
        ).durationUs);
    }
    public abstract void prepareInternal();

    @Override
    public void pause() {
        ((ExoPlayerAdapter) this).setPlayWhenReady(false);
    }
    @Override
    public void restartCurrentItem() {
        ExoPlayerAdapter player = (ExoPlayerAdapter) this;
        seekInternal(player.getCurrentWindowIndex(), -9223372036854775807L, false);
    }

    public abstract void seekInternal(int windowIndex, long positionMs, boolean repeatCurrent);
    public abstract void setMediaItems(Object object);

    public void prepareForSeek() {
        ((ExoPlayerAdapter) this).ensureInitialized();
    }

    /**
     * Clamps the target to the duration when one is known, and never below 0. Example: position
     * 5000 with offset 10000 and duration 12000 seeks to 12000; position 5000 with offset -8000
     * seeks to 0.
     */
    public void seekRelative(int seekCommand, long offsetMs) {
        ExoPlayerAdapter exoPlayerAdapter = (ExoPlayerAdapter) this;
        long targetPositionMs = exoPlayerAdapter.getCurrentPosition() + offsetMs;
        long durationMs = exoPlayerAdapter.getDuration();
        if (durationMs != -9223372036854775807L) {
            targetPositionMs = Math.min(targetPositionMs, durationMs);
        }
        seekInternal(exoPlayerAdapter.getCurrentWindowIndex(),
                Math.max(targetPositionMs,
                        0L),
                false);
    }

    /**
     * Finds the next window the same way hasNextItem does, then acts on that index.
     */
    public void seekToItem(int seekCommand) {
        int nextWindowIndex;
        ExoPlayerAdapter player = (ExoPlayerAdapter) this;
        Timeline currentTimeline = player.getCurrentTimeline();
        if (currentTimeline.isEmpty()) {
            nextWindowIndex = -1;
        } else {
            int currentWindowIndex = player.getCurrentWindowIndex();
            player.ensureInitialized();
            int repeatMode = player.repeatMode;
            if (repeatMode == 1) {
                repeatMode = 0;
            }
            player.ensureInitialized();
            nextWindowIndex = currentTimeline.getNextWindowIndex(currentWindowIndex, repeatMode, player.shuffleModeEnabled);
        }
        // No next window only calls prepareForSeek. A next index equal to the current one reseeks
        // the current window with repeatCurrent true. Any other index seeks to that window with
        // repeatCurrent false.
        if (nextWindowIndex == -1) {
            prepareForSeek();
        } else if (nextWindowIndex == player.getCurrentWindowIndex()) {
            seekInternal(player.getCurrentWindowIndex(), -9223372036854775807L, true);
        } else {
            seekInternal(nextWindowIndex, -9223372036854775807L, false);
        }
    }

    public abstract MessageLite parseFrom(ByteString byteInput) throws InvalidProtocolBufferException;

    public abstract void prepareSurface(VideoSurface surface);

    public abstract void applyConfig(MessageLite config) throws GeneralSecurityException;

    public abstract MessageLite applyEncryption(MessageLite config);

    @Override
    public void attachDevice(DeviceRef device) {
        // Converts the device reference to a DeviceState before handing it to the adapter.
        DeviceState state = DeviceUtils.toState(device);
        ((ExoPlayerAdapter) this).setDeviceState(state);
    }
    @Override
    public void seekToPosition(DeviceRef device, long positionMs) {
        DeviceState state = DeviceUtils.toState(device);
        ((ExoPlayerAdapter) this).seekTo(state, 0, positionMs);
    }
    @Override
    public String toString() {
        // Only type 0 gets custom text: "values=[1, 2]" for a list of 1 and 2, or an empty string
        // for an empty list. Other types use the default Object form.
        int i = type;
        if (i != 0) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder();
        List<Object> list = (List) delegate;
        if (!list.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(list.toArray()));
        }
        return sb.toString();
    }
    @Override
    public boolean isCommandAvailable(int command) {
        ExoPlayerAdapter exo = (ExoPlayerAdapter) this;
        // The adapter is initialized before its available-command set is read.
        exo.ensureInitialized();
        return exo.availableCommands.contains(command);
    }
}
