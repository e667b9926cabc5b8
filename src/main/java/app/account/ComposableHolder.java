package app.account;

/**
 * Holds the composable built from kind 1 of ScreenLambda.
 */
public abstract class ComposableHolder {
    public static final a0.a_2 composable = new a0.a_2(1338033702, ScreenLambda.backButtonIconAlt, false);

    static {
        // Built but not kept in any field.
        new a0.a_2(854270089, ScreenLambda.topBarAction, false);
    }
}
