package app.account;

import app.ui.ScreenCallback;
import app.ui.helpers.UiHelpersKt;

/**
 * kind 0 draws actionRow; any other kind draws titledActionRow, which needs onClick to be a
 * ScreenCallback.
 */
public final class ActionComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String label;
    public final long labelColor;
    public final e0.o_2 modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public ActionComposable(e0.o_2 modifier, long j, String label, kotlin.jvm.functions.Function0 onClick, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.labelColor = j;
        this.label = label;
        this.onClick = onClick;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                S.q_2 composer = (S.q_2) obj;
                int changedFlags = S.e_2.Y(this.changed | 1);
                AccountRows.actionRow(this.modifier, this.labelColor, this.label, this.onClick, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                S.q_2 composer = (S.q_2) obj;
                int changedFlags = S.e_2.Y(this.changed | 1);
                // If onClick is not a ScreenCallback, this cast throws.
                UiHelpersKt.titledActionRow(this.modifier, this.labelColor, this.label, (ScreenCallback) this.onClick, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
