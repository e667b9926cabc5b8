/*
 * Replays one call to OutlinedTextFieldHelper.FlagRow with the captured modifier, enabled state
 * and two ints whenever it is invoked with a Composer.
 */
package app.ui;

import kotlin.Unit;
import functions.ComposeLambda;
import outlined.OutlinedTextFieldHelper;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class FlagAction implements ComposeLambda {
    public final boolean enabled;
    public final int flags;
    public final int index;
    public final Modifier scope;

    public FlagAction(Modifier scope, boolean enabled, int flags, int index) {
        this.scope = scope;
        this.enabled = enabled;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only flags goes through conversion, with its lowest bit set so that 6 becomes 7; index
        // is passed unchanged after the composer.
        int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
        OutlinedTextFieldHelper.FlagRow(this.scope, this.enabled, composer, changed, this.index);
        return Unit.INSTANCE;
    }
}
