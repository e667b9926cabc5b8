// Stand-in for a media3 listener called back on the main thread with an int (made-up name playback.PlaybackListener).
package playback;

public interface PlaybackListener {
    void handle(int value);
}
