/*
 * Composable lambda with two targets, chosen by the constructor: kind 0 replays
 * TextHelpers.ItemContent for an ItemModel, and kind 1 replays ListHelpers.Indicator with a click
 * callback. payload holds whichever of the two objects the constructor received.
 */
package app.ui;

import kotlin.Unit;
import cards.TextHelpers;
import functions.ClickCallback;
import functions.ComposeLambda;
import models.ItemModel;
import paging.ListHelpers;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ResultAction implements ComposeLambda {
    public final int kind;
    public final int flags;
    public final int index;
    public final Object payload;
    public final Modifier scope;

    /**
     * Sets kind 1, and payload must be a ClickCallback for the cast in invoke to succeed.
     */
    public ResultAction(Modifier scope, int flags, int index, ClickCallback payload, int defaults) {
        this.kind = 1;
        this.scope = scope;
        this.flags = flags;
        this.index = index;
        this.payload = payload;
    }

    public ResultAction(Modifier scope, ItemModel payload, int flags, int index) {
        this.kind = 0;
        this.scope = scope;
        this.payload = payload;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0:
                // flags gets its lowest bit set before conversion, so 2 becomes 3, while index is
                // passed unchanged after the composer.
                int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
                ItemModel itemModel = (ItemModel) this.payload;
                int index = this.index;
                TextHelpers.ItemContent(this.scope, itemModel, composer, changed, index);
                return Unit.INSTANCE;
            default:
                // Here flags and index are ordinary arguments to Indicator, and the change word
                // comes from the constant 7 instead.
                int changed2 = ComposeUtils.updateChangedFlags(7);
                Modifier modifier = this.scope;
                int flags = this.flags;
                int index2 = this.index;
                ClickCallback clickCallback = (ClickCallback) this.payload;
                ListHelpers.Indicator(modifier, flags, index2, clickCallback, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
