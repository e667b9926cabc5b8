// Stand-in for media3's AudioAttributes component of a player.
package core;

public final class AudioAttributes {
}
