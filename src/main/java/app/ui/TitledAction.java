/*
 * Composable lambda that replays one of two OutlinedTextFieldHelper calls with a title, a subtitle
 * and two long bounds: kind 0 calls TitledRow with a String extra, and kind 1 calls Details with
 * an ItemModel extra.
 */
package app.ui;

import programdetail.ErrorMapper;
import kotlin.Unit;
import functions.ComposeLambda;
import models.ItemModel;
import outlined.OutlinedTextFieldHelper;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import ui.ModifierCompanion;

public final class TitledAction implements ComposeLambda {
    public final int kind;
    public final long end;
    /**
     * Typed as Object so that one field can hold either the String extra or the ItemModel extra.
     */
    public final Object extra;
    public final ModifierCompanion owner;
    public final String subtitle;
    public final long start;
    public final String title;

    /**
     * Parameters come in TitledRow's order, with start and end before the texts, and extra must be
     * a String for the cast in invoke.
     */
    public TitledAction(ModifierCompanion owner, long start, long end, String title, String subtitle, String extra, int flags) {
        this.kind = 0;
        this.owner = owner;
        this.start = start;
        this.end = end;
        this.title = title;
        this.subtitle = subtitle;
        this.extra = extra;
    }

    /**
     * Parameters come in Details' order, with the texts before start and end, and extra holds an
     * ItemModel.
     */
    public TitledAction(ModifierCompanion owner, String title, String subtitle, long start, long end, ItemModel extra, int flags) {
        this.kind = 1;
        this.owner = owner;
        this.title = title;
        this.subtitle = subtitle;
        this.start = start;
        this.end = end;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0:
                // Both kinds derive their change word from the constant 1, so no stored value
                // affects it.
                int changed = ComposeUtils.updateChangedFlags(1);
                ModifierCompanion modifierCompanion = this.owner;
                long start = this.start;
                long end = this.end;
                String title = this.title;
                String subtitle = this.subtitle;
                OutlinedTextFieldHelper.TitledRow(modifierCompanion, start, end, title, subtitle, (String) this.extra, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = ComposeUtils.updateChangedFlags(1);
                OutlinedTextFieldHelper.Details(this.owner, this.title, this.subtitle, this.start, this.end, (ItemModel) this.extra, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
