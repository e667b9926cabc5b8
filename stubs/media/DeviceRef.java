// Stand-in for media3's MediaItem: an id, its uri, and the length the stand-in device plays it for.
package media;

public final class DeviceRef {
    public final String mediaId;
    public final String uri;
    public final long durationMs;

    public DeviceRef(String mediaId, String uri, long durationMs) {
        this.mediaId = mediaId;
        this.uri = uri;
        this.durationMs = durationMs;
    }
}
