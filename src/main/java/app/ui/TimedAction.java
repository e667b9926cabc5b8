/*
 * Captures the arguments of one TextHelpers.TimedItem call, including two long times and a click
 * action, and replays them in constructor order whenever it is invoked with a Composer.
 */
package app.ui;

import kotlin.Unit;
import cards.TextHelpers;
import functions.ClickCallback;
import functions.ComposeLambda;
import models.ItemModel;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TimedAction implements ComposeLambda {
    public final boolean enabled;
    public final int mode;
    public final String tag;
    /**
     * timeout and deadline are passed to TimedItem as given; nothing here checks their order or
     * sign.
     */
    public final long timeout;
    public final ItemModel request;
    public final long deadline;
    public final ClickCallback action;
    public final Modifier scope;
    public final String label;

    public TimedAction(Modifier scope, ItemModel request, String tag, int mode, String label, boolean enabled, long timeout, long deadline, ClickCallback action, int flags) {
        this.scope = scope;
        this.request = request;
        this.tag = tag;
        this.mode = mode;
        this.label = label;
        this.enabled = enabled;
        this.timeout = timeout;
        this.deadline = deadline;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The change word always comes from the constant 7, whatever the stored values, so
        // invocations differ only in the Composer passed.
        int changed = ComposeUtils.updateChangedFlags(7);
        TextHelpers.TimedItem(this.scope, this.request, this.tag, this.mode, this.label, this.enabled, this.timeout, this.deadline, this.action, composer, changed);
        return Unit.INSTANCE;
    }
}
