// Stand-in for media3's MetadataOutput component of a player.
package core;

public final class MetadataOutput {
}
