// Stand-in for media3's player builder state (context and components).
package core;

import android.content.Context;

import io.sentry.hints.i_2;

import stats.PlayerStats;

public final class PlayerCore {
    public final Context context;
    public i_2 analytics;
    public AudioAttributes audioAttributes;
    public VideoListener videoListener;
    public PlayerStats stats;
    public MediaSourceHolder mediaSource;
    public SubtitleTracks subtitles;
    public MetadataOutput metadataOutput;

    public PlayerCore(Context context) {
        this.context = context;
    }

    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void requireInitialized(Object value) {
        if (value == null) {
            throw new IllegalStateException("Component not initialized");
        }
    }
}
