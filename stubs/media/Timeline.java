// Stand-in for media3's Timeline of a playlist: one seekable on-demand window per item.
package media;

public final class Timeline {
    public final long[] durationsUs;

    public Timeline(long[] durationsUs) {
        this.durationsUs = durationsUs;
    }

    public boolean isEmpty() {
        return durationsUs.length == 0;
    }

    public TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionUs) {
        window.isLive = false;
        window.isDynamic = false;
        window.seekable = true;
        window.defaultPositionUs = 0;
        window.durationUs = durationsUs[index];
        return window;
    }

    /** Repeat mode 0 is off, 1 one item, 2 all items. */
    public int getNextWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
        // This stub ignores shuffleModeEnabled, whereas media3's Timeline follows its shuffle
        // order when shuffle is on.
        if (repeatMode == 1) {
            return index;
        }
        if (index == durationsUs.length - 1) {
            return repeatMode == 2 ? 0 : -1;
        }
        return index + 1;
    }

    public int getPreviousWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) {
            return index;
        }
        if (index == 0) {
            return repeatMode == 2 ? durationsUs.length - 1 : -1;
        }
        return index - 1;
    }
}
