// Stand-in for media3's playlist holder of one media item (placeholder until prepared).
package playlist;

public final class PlaylistItem {
    public final boolean placeholder;

    public PlaylistItem(boolean placeholder) {
        this.placeholder = placeholder;
    }

    public boolean isPlaceholder() {
        return placeholder;
    }
}
