// Stand-in for media3's Player interface, with the calls the player base answers.
package app.player;

import android.content.Context;

import core.MediaSourceHolder;
import core.MetadataOutput;

import io.sentry.hints.i_2;

import java.util.List;

import media.DeviceRef;

import stats.PlayerStats;

public interface PlayerControl {
    i_2 getAnalytics();

    Context getContext();

    PlayerStats getStats();

    MediaSourceHolder getMediaSource();

    MetadataOutput getMetadataOutput();

    List getItemList();

    boolean isPlaylistEmpty();

    boolean isPlaying();

    void pause();

    void restartCurrentItem();

    void attachDevice(DeviceRef device);

    void seekToPosition(DeviceRef device, long positionMs);

    boolean isCommandAvailable(int command);
}
