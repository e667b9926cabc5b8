// Stand-in for media3's audio focus request (made-up name audio.AudioFocusRequest): its focus gain type.
package audio;

public final class AudioFocusRequest {
    public int type;
}
