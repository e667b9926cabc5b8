// Stand-in for media3's audio focus manager (made-up name player.AudioFocusManager): the request held, the player it drives, its state.
package player;

import audio.AudioFocusRequest;

public final class AudioFocusManager {
    public AudioFocusRequest request;
    public FocusSession session;
    public int state;

    public void setState(int state) {
        this.state = state;
    }

    /** Gives the focus up: no request is held any more. */
    public void release() {
        // Unlike media3, this never abandons the focus with AudioManager.
        request = null;
    }
}
