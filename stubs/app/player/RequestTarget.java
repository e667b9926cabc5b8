// Stand-in for media3's Player.Listener.
package app.player;

public interface RequestTarget {
    /**
     * Only onEvents is declared, where media3's Player.Listener has a default method for each
     * event.
     */
    default void onEvents(Player player, ResultWrapper events) {
    }
}
