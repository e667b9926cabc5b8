/*
 * Holds four colors for a floating player as packed longs set once in the constructor: two
 * backgrounds, plus a title color and a subtitle color. equals, hashCode and toString each cover
 * the four fields in constructor order.
 */
package app.theme.schemes;

import l0.u_2;

public final class FloatingPlayerSchema {

    public final long dismissBackground;

    public final long playerBackground;

    public final long subtitleColor;

    public final long titleColor;

    /**
     * Parameter order is playerBackground, dismissBackground, subtitleColor, titleColor, which
     * differs from the order the fields are declared in. All four are longs, so a swap compiles.
     */
    public FloatingPlayerSchema(long playerBackground, long dismissBackground,
                                long subtitleColor, long titleColor) {
        this.playerBackground = playerBackground;
        this.dismissBackground = dismissBackground;
        this.subtitleColor = subtitleColor;
        this.titleColor = titleColor;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (other instanceof FloatingPlayerSchema) {
            if (!u_2.c(this.playerBackground, ((FloatingPlayerSchema) other).playerBackground)) return false;
            if (!u_2.c(this.dismissBackground, ((FloatingPlayerSchema) other).dismissBackground)) return false;
            if (!u_2.c(this.subtitleColor, ((FloatingPlayerSchema) other).subtitleColor)) return false;
            if (!u_2.c(this.titleColor, ((FloatingPlayerSchema) other).titleColor)) return false;
            return true;
        } else return false;
    }

    /**
     * Multiplies playerBackground's hash by 31, folds dismissBackground and subtitleColor through
     * s.a_2.b, then adds titleColor's hash.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.playerBackground) * 31;
        result = s.a_2.b(result, 31, this.dismissBackground);
        result = s.a_2.b(result, 31, this.subtitleColor);
        return Long.hashCode(this.titleColor) + result;
    }

    @Override
    public String toString() {
        return "FloatingPlayerSchema(playerBackground=" + u_2.i(this.playerBackground) + ", dismissBackground=" + u_2.i(this.dismissBackground) + ", subtitleColor=" + u_2.i(this.subtitleColor) + ", titleColor=" + u_2.i(this.titleColor) + ")";
    }
}
