// Stand-in for media3's ExoPlayer interface.
package core;

public interface PlayerInterface {
}
