// Stand-in for media3's player as the audio focus manager drives it (made-up name player.SessionController).
package player;

public final class SessionController {
    public boolean playWhenReady;
    public int command;
    public int reason;

    public boolean playbackRequested() {
        return playWhenReady;
    }

    /** Applies a focus command (1 play, 0 wait, -1 stop) with its reason. */
    public void updatePlayback(int command, int reason, boolean playWhenReady) {
        this.command = command;
        this.reason = reason;
        this.playWhenReady = playWhenReady;
        if (device != null) {
            device.applyFocus(command == 1 && playWhenReady);
        }
    }

    /** The device player the commands apply to. */
    public playback.ExoPlayerAdapter device;
}
