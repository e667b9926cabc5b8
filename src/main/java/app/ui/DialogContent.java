/*
 * Captures a Modifier, a ClickCallback, a ComposableFunction3 and two int masks, then replays
 * UiHelpersKt.logoHeader with them whenever it is invoked with a Composer.
 */
package app.ui;

import app.ui.helpers.UiHelpersKt;
import kotlin.Unit;
import functions.ClickCallback;
import functions.ComposableFunction3;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class DialogContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final ComposableFunction3 $modifier;
    public final ClickCallback $value;
    public final Modifier $velocityTracker;

    public DialogContent(Modifier modifier, ClickCallback clickCallback, ComposableFunction3 content, int changed, int defaults) {
        this.$velocityTracker = modifier;
        this.$value = clickCallback;
        this.$modifier = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // Bit 0 is forced on in $$changed before ComposeUtils.updateChangedFlags, so 2 becomes 3;
        // $$default goes through untouched.
        UiHelpersKt.logoHeader(this.$velocityTracker, this.$value, this.$modifier, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
