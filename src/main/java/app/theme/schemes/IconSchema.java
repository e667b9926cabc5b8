/*
 * An immutable holder: the eight colours go into one array in parameter order, and the two icon
 * ids stay as separate fields.
 */
package app.theme.schemes;

/**
 * Icon colours of the player or of the lesson list, in the order the theme passes them, and the
 * two icon drawables they go with.
 */
public final class IconSchema {

    public final long[] colors;

    public final int firstIcon;

    public final int secondIcon;

    public IconSchema(long color1, long color2, long color3, long color4, long color5, long color6,
                      long color7, long color8, int firstIcon, int secondIcon) {
        // The order is fixed here, so colors[0] is color1 and colors[7] is color8; any index past
        // 7 throws ArrayIndexOutOfBoundsException.
        this.colors = new long[]{color1, color2, color3, color4, color5, color6, color7, color8};
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }
}
