/*
 * Composable adapter that passes a modifier, a close handler and a flag word to one of three
 * screen pieces, chosen by kind at construction. Every branch reads the Composer from the first
 * invoke argument and derives its flags the same way.
 */
package app.account;

import app.coursedetail.CourseDetailScreen;
import app.rating.UiUtilsKt;
import programdetail.ErrorMapper;

public final class FooterComposable implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects UiUtilsKt.HeaderSection, 1 selects CourseDetailScreen.PlayerActionButton, and any
     * other value selects ErrorMapper.footerActions.
     */
    public final int kind;
    public final int changed;
    public final kotlin.jvm.functions.Function0 onClose;
    public final uicore.ModifierCompanion modifier;

    public FooterComposable(uicore.ModifierCompanion modifier, kotlin.jvm.functions.Function0 onClose, int i, int i2) {
        // The last constructor int is the kind and the one before it is the flag word.
        this.kind = i2;
        this.modifier = modifier;
        this.onClose = onClose;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is cast before the switch, so a non-Composer first argument fails whatever
        // the kind.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.kind) {
            case 0: {
                int changedFlags = S.e_2.Y(this.changed | 1);
                UiUtilsKt.HeaderSection(this.modifier, this.onClose, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = S.e_2.Y(this.changed | 1);
                CourseDetailScreen.PlayerActionButton(this.modifier, this.onClose, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changedFlags = S.e_2.Y(this.changed | 1);
                ErrorMapper.footerActions(this.modifier, this.onClose, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
