/*
 * Holds background and text colors for selected and unselected options as four packed longs fixed
 * at construction. equals, hashCode and toString cover all four in constructor order.
 */
package app.theme.schemes;

import l0.u_2;

public final class SelectOptionsScheme {

    public final long selectedBackgroundColor;

    public final long selectedTextColor;

    public final long unselectedBackgroundColor;

    public final long unselectedTextColor;

    /**
     * Parameters give the background then the text color for the selected state, then the same
     * pair for the unselected state. All are longs, so a misordered call still compiles.
     */
    public SelectOptionsScheme(long selectedBackgroundColor, long selectedTextColor,
                              long unselectedBackgroundColor, long unselectedTextColor) {
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.selectedTextColor = selectedTextColor;
        this.unselectedBackgroundColor = unselectedBackgroundColor;
        this.unselectedTextColor = unselectedTextColor;
    }

    /**
     * Returns true for the same instance and false for null or any other type. Otherwise it
     * returns false at the first field pair that u_2.c rejects.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        else if (other instanceof SelectOptionsScheme) {
            if (!u_2.c(this.selectedBackgroundColor, ((SelectOptionsScheme)other).selectedBackgroundColor)) { return false; }
            if (!u_2.c(this.selectedTextColor, ((SelectOptionsScheme)other).selectedTextColor)) { return false; }
            if (!u_2.c(this.unselectedBackgroundColor, ((SelectOptionsScheme)other).unselectedBackgroundColor)) { return false; }
            if (!u_2.c(this.unselectedTextColor, ((SelectOptionsScheme)other).unselectedTextColor)) { return false; }
            return true;
        } else { return false; }
    }

    /**
     * Takes selectedBackgroundColor's hash times 31, applies two s.a_2.b folds, then adds
     * unselectedTextColor's hash.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.selectedBackgroundColor) * 31;
        result = s.a_2.b(result, 31, this.selectedTextColor);
        result = s.a_2.b(result, 31, this.unselectedBackgroundColor);
        return Long.hashCode(this.unselectedTextColor) + result;
    }

    @Override
    public String toString() {
        return "SelectOptionsScheme(selectedBackgroundColor=" + u_2.i(this.selectedBackgroundColor) + ", selectedTextColor=" + u_2.i(this.selectedTextColor) + ", unselectedBackgroundColor=" + u_2.i(this.unselectedBackgroundColor) + ", unselectedTextColor=" + u_2.i(this.unselectedTextColor) + ")";
    }
}
