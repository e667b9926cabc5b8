/*
 * Captures every argument that UiUtilsKt.AccountDialogContent needs and replays them when invoked
 * as a composable. The Composer comes from the first invoke argument. The flag word is adjusted on
 * each call, and the defaults word is passed through untouched.
 */
package app.account;

import app.rating.UiUtilsKt;

public final class ButtonContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ChangeUserDataParam state;
    public final String title;
    public final String subtitle;
    public final a0.a_2 icon;
    public final kotlin.jvm.functions.Function0 action;
    public final boolean enabled;
    public final String contentDescription;
    public final kotlin.jvm.functions.Function0 onClickLabel;
    /**
     * Caller's flag word; invoke sets its lowest bit and passes the result through S.e_2.Y.
     */
    public final int changed;
    /**
     * Forwarded unchanged as AccountDialogContent's final argument, unlike changed.
     */
    public final int defaults;

    public ButtonContent(androidx.compose.ui.Modifier modifier, ChangeUserDataParam changeUserDataParam, String str, String str2, a0.a_2 icon, kotlin.jvm.functions.Function0 action, boolean z, String str3, kotlin.jvm.functions.Function0 onClickLabel, int i, int i2) {
        this.modifier = modifier;
        this.state = changeUserDataParam;
        this.title = str;
        this.subtitle = str2;
        this.icon = icon;
        this.action = action;
        this.enabled = z;
        this.contentDescription = str3;
        this.onClickLabel = onClickLabel;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer in the first argument is used; the second invoke argument is ignored.
        int changedFlags = S.e_2.Y(this.changed | 1);
        UiUtilsKt.AccountDialogContent(this.modifier, this.state, this.title, this.subtitle, this.icon, this.action, this.enabled, this.contentDescription, this.onClickLabel, (androidx.compose.runtime.Composer) obj, changedFlags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
