// Stand-in for media3's video surface of a player.
package surface;

public final class VideoSurface {
}
