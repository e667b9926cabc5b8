/*
 * Holds the colors of three button styles, filled, outlined and login, each as a container color
 * and a text color packed in a long. The constructor takes only the six base colors. It derives
 * the six disabled colors from them by calling u_2.b with 0.5f, so a caller can't set a disabled
 * color on its own. All twelve fields are public and final, and equals, hashCode and toString each
 * cover all twelve. SchemeDefaults builds its buttonScheme from palette colors.
 */
package app.theme.schemes;

import l0.u_2;

public final class ButtonScheme {

    /**
     * The six disabled fields are never passed in. Each is computed in the constructor from the
     * base color of the same role, for example disabledLoginButtonColor from loginButtonColor.
     */
    public final long disabledFilledButtonColor;

    public final long disabledFilledButtonTextColor;

    public final long disabledLoginButtonColor;

    public final long disabledLoginButtonTextColor;

    public final long disabledOutlinedButtonColor;

    public final long disabledOutlinedButtonTextColor;

    public final long filledButtonColor;

    public final long filledButtonTextColor;

    public final long loginButtonColor;

    public final long loginButtonTextColor;

    public final long outlinedButtonColor;

    public final long outlinedButtonTextColor;

    /**
     * Arguments are positional longs, in pairs of container color then text color, in the order
     * filled, outlined, login. Swapping two of them still compiles, since every parameter has the
     * same type.
     */
    public ButtonScheme(long filledButtonColor, long filledButtonTextColor,
                        long outlinedButtonColor, long outlinedButtonTextColor,
                        long loginButtonColor, long loginButtonTextColor) {
        this.filledButtonColor = filledButtonColor;
        this.filledButtonTextColor = filledButtonTextColor;
        this.outlinedButtonColor = outlinedButtonColor;
        this.outlinedButtonTextColor = outlinedButtonTextColor;
        this.loginButtonColor = loginButtonColor;
        this.loginButtonTextColor = loginButtonTextColor;

        // Disabled variants are the same colors at half alpha
        this.disabledFilledButtonColor = u_2.b(0.5f, filledButtonColor);
        this.disabledFilledButtonTextColor = u_2.b(0.5f, filledButtonTextColor);
        this.disabledOutlinedButtonColor = u_2.b(0.5f, outlinedButtonColor);
        this.disabledOutlinedButtonTextColor = u_2.b(0.5f, outlinedButtonTextColor);
        this.disabledLoginButtonColor = u_2.b(0.5f, loginButtonColor);
        this.disabledLoginButtonTextColor = u_2.b(0.5f, loginButtonTextColor);
    }

    /**
     * Returns true for the same instance and false for null or any other type. Otherwise it checks
     * the six base fields and then the six disabled ones with u_2.c, returning false at the first
     * pair u_2.c rejects.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) { return true;
        } else if (other instanceof ButtonScheme) {
            if (!u_2.c(this.filledButtonColor, ((ButtonScheme) other).filledButtonColor)) { return false; }
            if (!u_2.c(this.filledButtonTextColor, ((ButtonScheme) other).filledButtonTextColor)) { return false; }
            if (!u_2.c(this.outlinedButtonColor, ((ButtonScheme) other).outlinedButtonColor)) { return false; }
            if (!u_2.c(this.outlinedButtonTextColor, ((ButtonScheme) other).outlinedButtonTextColor)) { return false; }
            if (!u_2.c(this.loginButtonColor, ((ButtonScheme) other).loginButtonColor)) { return false; }
            if (!u_2.c(this.loginButtonTextColor, ((ButtonScheme) other).loginButtonTextColor)) { return false; }
            if (!u_2.c(this.disabledFilledButtonColor, ((ButtonScheme) other).disabledFilledButtonColor)) { return false; }
            if (!u_2.c(this.disabledFilledButtonTextColor, ((ButtonScheme) other).disabledFilledButtonTextColor)) { return false; }
            if (!u_2.c(this.disabledOutlinedButtonColor, ((ButtonScheme) other).disabledOutlinedButtonColor)) { return false; }
            if (!u_2.c(this.disabledOutlinedButtonTextColor, ((ButtonScheme) other).disabledOutlinedButtonTextColor)) { return false; }
            if (!u_2.c(this.disabledLoginButtonColor, ((ButtonScheme) other).disabledLoginButtonColor)) { return false; }
            if (!u_2.c(this.disabledLoginButtonTextColor, ((ButtonScheme) other).disabledLoginButtonTextColor)) { return false; }
            return true;
        } else { return false; } }

    /**
     * Starts from the first field's Long.hashCode times 31 and folds the next ten fields one by
     * one through s.a_2.b with multiplier 31. It then adds the last field's Long.hashCode with no
     * further multiply. The field order matches equals, so both cover the same twelve values.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.filledButtonColor) * 31;
        result = s.a_2.b(result, 31, this.filledButtonTextColor);
        result = s.a_2.b(result, 31, this.outlinedButtonColor);
        result = s.a_2.b(result, 31, this.outlinedButtonTextColor);
        result = s.a_2.b(result, 31, this.loginButtonColor);
        result = s.a_2.b(result, 31, this.loginButtonTextColor);
        result = s.a_2.b(result, 31, this.disabledFilledButtonColor);
        result = s.a_2.b(result, 31, this.disabledFilledButtonTextColor);
        result = s.a_2.b(result, 31, this.disabledOutlinedButtonColor);
        result = s.a_2.b(result, 31, this.disabledOutlinedButtonTextColor);
        result = s.a_2.b(result, 31, this.disabledLoginButtonColor);
        return Long.hashCode(this.disabledLoginButtonTextColor) + result;
    }

    /**
     * Lists all twelve fields in the same order as equals, each formatted by u_2.i, inside
     * ButtonScheme(...).
     */
    @Override
    public String toString() {
        return "ButtonScheme(filledButtonColor=" + u_2.i (this.filledButtonColor) + ", filledButtonTextColor=" + u_2.i (this.filledButtonTextColor) + ", outlinedButtonColor=" + u_2.i (this.outlinedButtonColor) + ", outlinedButtonTextColor=" + u_2.i (this.outlinedButtonTextColor) + ", loginButtonColor=" + u_2.i (this.loginButtonColor) + ", loginButtonTextColor=" + u_2.i (this.loginButtonTextColor) + ", disabledFilledButtonColor=" + u_2.i (this.disabledFilledButtonColor) + ", disabledFilledButtonTextColor=" + u_2.i (this.disabledFilledButtonTextColor) + ", disableOutlinedButtonColor=" + u_2.i (this.disabledOutlinedButtonColor) + ", disabledOutlinedButtonTextColor=" + u_2.i (this.disabledOutlinedButtonTextColor) + ", disabledLoginButtonColor=" + u_2.i (this.disabledLoginButtonColor) + ", disabledLoginButtonTextColor=" + u_2.i (this.disabledLoginButtonTextColor) + ")";
    }
}
