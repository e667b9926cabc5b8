/*
 * Captures the arguments of one TextHelpers.Panel call and replays them whenever it is invoked
 * with a Composer. Each stored field is passed through in constructor order, and the change word
 * always comes from the constant 1.
 */
package app.ui;

import app.theme.schemes.ColorSet;
import kotlin.Unit;
import cards.TextHelpers;
import functions.ClickCallback;
import functions.ComposeLambda;
import models.ItemModel;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import ui.ModifierCompanion;

public final class PanelAction implements ComposeLambda {
    public final boolean enabled;
    public final int mode;
    public final String tag;
    public final boolean visible;
    public final ItemModel request;
    public final int level;
    public final ModifierCompanion owner;
    public final ClickCallback onShow;
    public final ClickCallback remove;
    public final String label;
    public final ColorSet shape;

    public PanelAction(ModifierCompanion owner, ItemModel request, String tag, int mode, String label, int level, boolean enabled, boolean visible, ColorSet shape, ClickCallback onShow, ClickCallback remove, int flags) {
        this.owner = owner;
        this.request = request;
        this.tag = tag;
        this.mode = mode;
        this.label = label;
        this.level = level;
        this.enabled = enabled;
        this.visible = visible;
        this.shape = shape;
        this.onShow = onShow;
        this.remove = remove;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored values are fixed for each instance, so every invocation passes Panel the same
        // arguments and only the Composer differs between calls.
        int changed = ComposeUtils.updateChangedFlags(1);
        TextHelpers.Panel(this.owner, this.request, this.tag, this.mode, this.label, this.level, this.enabled, this.visible, this.shape, this.onShow, this.remove, composer, changed);
        return Unit.INSTANCE;
    }
}
