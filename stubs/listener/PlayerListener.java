// Stand-in for media3's Player.Listener.
package listener;

public interface PlayerListener {
    /**
     * Abstract here, unlike media3, where this and every other listener callback defaults to doing
     * nothing.
     */
    void onPlaybackStateChanged(int state);
}
