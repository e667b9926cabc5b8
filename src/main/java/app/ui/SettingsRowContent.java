/*
 * Wraps three one-argument composable calls behind a single Function2. Which call runs is chosen
 * when the object is built: the constructor overload picked by the static type of the argument
 * sets $id, and invoke switches on it to cast $target back and pass it with the Composer and the
 * adjusted mask.
 */
package app.ui;

import components.ListModifier;
import kotlin.Unit;
import programdetail.ErrorMapper;
import app.fields.OutlinedTextFieldHelper;
import kotlin.jvm.functions.Function2;
import helpers.ScreenHelpers;
import androidx.compose.ui.Modifier;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;

public final class SettingsRowContent implements Function2 {
    public final int $changedFlags;
    public final int $id;
    public final Object $target;

    /**
     * A ListModifier selects id 2, handled by the default branch of invoke.
     */
    public SettingsRowContent(ListModifier listModifier, int changedFlags) {
        this.$id = 2;
        this.$target = listModifier;
        this.$changedFlags = changedFlags;
    }

    /**
     * A Modifier selects id 1 and errorText.
     */
    public SettingsRowContent(Modifier modifier, int changedFlags) {
        this.$id = 1;
        this.$target = modifier;
        this.$changedFlags = changedFlags;
    }

    /**
     * PaddingValues selects id 0 and settingsRow.
     */
    public SettingsRowContent(PaddingValues paddingValues, int changedFlags) {
        this.$id = 0;
        this.$target = paddingValues;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // All three branches OR the mask with 1 before ComposeUtils.updateChangedFlags, so a
        // stored 6 becomes 7.
        switch (this.$id) {
            case 0:
                ScreenHelpers.settingsRow((PaddingValues) this.$target, composer, ComposeUtils.updateChangedFlags(this.$changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ErrorMapper.errorText((Modifier) this.$target, composer, ComposeUtils.updateChangedFlags(this.$changedFlags | 1));
                return Unit.INSTANCE;
            default:
                OutlinedTextFieldHelper.outlinedField((ListModifier) this.$target, composer, ComposeUtils.updateChangedFlags(this.$changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
