/*
 * Captures a modifier, label colour, label text, click handler and flag word, and replays them as
 * a composable when invoked with a Composer. The kind chosen at construction decides the target:
 * AccountRows.actionRow or UiHelpersKt.titledActionRow. Both targets get the same five values and
 * the same derived flags.
 */
package app.account;

import app.ui.ScreenCallback;
import app.ui.helpers.UiHelpersKt;

public final class ActionComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Target selector for invoke: 0 goes to AccountRows.actionRow, and any other value goes to
     * UiHelpersKt.titledActionRow.
     */
    public final int kind;
    public final String label;
    public final long labelColor;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    /**
     * The argument order differs from the field order: the last int is the kind and the one before
     * it is the flag word.
     */
    public ActionComposable(androidx.compose.ui.Modifier.Companion modifier, long j, String label, kotlin.jvm.functions.Function0 onClick, int i, int i2) {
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
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Sets the lowest bit of the stored flag word before S.e_2.Y converts it. The
                // second invoke argument is not read.
                int changedFlags = S.e_2.Y(this.changed | 1);
                AccountRows.actionRow(this.modifier, this.labelColor, this.label, this.onClick, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = S.e_2.Y(this.changed | 1);
                // This branch casts onClick to ScreenCallback, so for any kind other than 0 the
                // stored function must implement ScreenCallback or a ClassCastException is thrown.
                UiHelpersKt.titledActionRow(this.modifier, this.labelColor, this.label, (ScreenCallback) this.onClick, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
