// Stand-in for media3's playback statistics of a player.
package stats;

public final class PlayerStats {
}
