// Stand-in for media3's SubtitleTracks component of a player.
package core;

public final class SubtitleTracks {
}
