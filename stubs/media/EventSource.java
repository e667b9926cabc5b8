// Stand-in for media3's event source interface of a player.
package media;

public interface EventSource {
}
