// Stand-in for media3's VideoListener component of a player.
package core;

public final class VideoListener {
}
