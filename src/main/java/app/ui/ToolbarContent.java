/*
 * Picks one of four header-style composables by $id and calls it with the stored ModifierCompanion
 * and the Composer handed to invoke.
 */
package app.ui;

import app.account.AccountScreen;
import app.webview.LessonListComposables;
import banners.BannerHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import helpers.ScreenHelpers;
import modifier.ModifierCompanion;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ToolbarContent implements Function2 {
    public final int $id;
    public final ModifierCompanion $target;

    public ToolbarContent(ModifierCompanion modifierCompanion, int flags, int id) {
        this.$id = id;
        this.$target = modifierCompanion;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // Values 0 to 2 map to toolbar, statusBanner and accountHeader; any other value, negatives
        // included, falls to lessonListHeader. Each branch sends the fixed value 1 to
        // ComposeUtils.updateChangedFlags.
        switch (this.$id) {
            case 0:
                ScreenHelpers.toolbar(this.$target, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                BannerHelpers.statusBanner(this.$target, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                AccountScreen.accountHeader(this.$target, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                LessonListComposables.lessonListHeader(this.$target, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
