// Stand-in for media3's Timeline.Window, filled in by Timeline.getWindow.
package media;

public final class TimelineWindow {
    public boolean isLive;
    public boolean isDynamic;
    public boolean seekable;
    public long defaultPositionUs;
    public long durationUs = -9223372036854775807L;

    public boolean isSeekable() {
        return seekable;
    }
}
