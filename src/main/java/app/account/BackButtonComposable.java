/*
 * Holds one static a0.a_2 built around ScreenLambda.backButtonIcon.
 */
package app.account;

public abstract class BackButtonComposable {
    public static final a0.a_2 composable = new a0.a_2(-1907563981, ScreenLambda.backButtonIcon, false);
}
