// Stand-in for media3's Player interface as a listener reads it: metadata, duration, loading and playing.
package app.player;

import androidx.media3.common.MediaMetadata;

public interface Player {
    MediaMetadata getMediaMetadata();

    long getDuration();

    boolean isLoading();

    boolean isPlaying();

    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    int getPlaybackState();
}
