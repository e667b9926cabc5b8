/*
 * Composable lambda that stores the arguments of one of two composable calls and replays them when
 * invoked with a Composer. The constructor used sets kind: kind 0 renders StringResources.Content
 * and kind 1 renders SheetHelpers.ModalSheet. The generic source, target, callback and action
 * fields hold different types per kind, and invoke casts them back, so they line up only with the
 * constructor that set the same kind.
 */
package app.ui;

import app.subscription.StringResources;
import app.theme.schemes.ColorKey;
import kotlin.Unit;
import functions.ClickCallback;
import functions.ComposeLambda;
import functions.ValueCallback;
import items.ItemProvider;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.SheetState;
import sheet.SheetConfig;
import sheet.SheetHelpers;
import state.ItemList;
import androidx.compose.ui.Modifier;
import ui.ModifierHolder;

public final class DispatchAction implements ComposeLambda {
    public final int kind;
    public final Object action;
    public final Object callback;
    public final int flags;
    public final int index;
    public final Object source;
    public final Object target;
    public final Modifier scope;

    /**
     * Kind 0: source holds a ColorKey, target an ItemList, callback a ComposeLambda and action a
     * ClickCallback.
     */
    public DispatchAction(Modifier scope, ColorKey source, ItemList target, int flags, ComposeLambda callback, ClickCallback action, int index) {
        this.kind = 0;
        this.scope = scope;
        this.source = source;
        this.target = target;
        this.flags = flags;
        this.callback = callback;
        this.action = action;
        this.index = index;
    }

    /**
     * Kind 1: source holds the SheetState, target a ValueCallback, callback a ModifierHolder and
     * action an ItemProvider, while flags and index become the two change words.
     */
    public DispatchAction(SheetState source, Modifier scope, ValueCallback target, SheetConfig config, ModifierHolder callback, ItemProvider action, int flags, int index) {
        this.kind = 1;
        this.source = source;
        this.scope = scope;
        this.target = target;
        this.callback = callback;
        this.action = action;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                Integer num = (Integer) changedArg;
                // Casts and null-checks the change argument; its value is not otherwise read.
                num.getClass();
                // The stored index, with its lowest bit set, becomes the change word; for example
                // index 4 becomes 5 before conversion.
                int changed = ComposeUtils.updateChangedFlags(this.index | 1);
                Modifier modifier = this.scope;
                ColorKey colorKey = (ColorKey) this.source;
                ComposeLambda composeLambda = (ComposeLambda) this.callback;
                ClickCallback clickCallback = (ClickCallback) this.action;
                StringResources.Content(modifier, colorKey, (ItemList) this.target, this.flags, composeLambda, clickCallback, composer, changed);
                return Unit.INSTANCE;
            default:
                // The fourth argument is always null here; both stored ints are converted, and
                // only flags gets its lowest bit set.
                SheetHelpers.ModalSheet((SheetState) this.source, this.scope, (ValueCallback) this.target, null, (ModifierHolder) this.callback, (ItemProvider) this.action, (Composer) composerArg, ComposeUtils.updateChangedFlags(this.flags | 1), ComposeUtils.updateChangedFlags(this.index));
                return Unit.INSTANCE;
        }
    }
}
