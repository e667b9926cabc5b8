// Stand-in for media3's audio focus player link (made-up name player.FocusSession): the player it controls.
package player;

public final class FocusSession {
    public SessionController controller;
}
