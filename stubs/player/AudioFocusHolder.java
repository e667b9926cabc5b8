// Stand-in for media3's focus change listener (made-up name player.AudioFocusHolder): the manager it reports to.
package player;

public final class AudioFocusHolder {
    public AudioFocusManager manager;
}
