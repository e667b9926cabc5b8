/*
 * Captures the thirteen values that ScreenBodyHost.screenBody needs and replays them when invoked
 * as a composable. The Composer is taken from the first invoke argument. Its flags come from a
 * constant, not from anything stored.
 */
package app.account;

import app.ui.ScreenCallback;
import java.util.List;

public final class ScreenBodyComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.material3.SheetState colors;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 footer;
    public final kotlin.jvm.functions.Function1 itemContent;
    public final List items;
    public final kotlin.jvm.functions.Function1 leadingIcon;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final ScreenCallback onLoaded;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function1 subtitle;
    public final ChangeUserDataUiState state;
    public final kotlin.jvm.functions.Function1 trailingIcon;

    public ScreenBodyComposable(androidx.compose.ui.Modifier modifier, ChangeUserDataUiState changeUserDataUiState, boolean z, androidx.compose.material3.SheetState colors, List list, kotlin.jvm.functions.Function1 itemContent, kotlin.jvm.functions.Function1 leadingIcon, kotlin.jvm.functions.Function1 trailingIcon, kotlin.jvm.functions.Function1 subtitle, kotlin.jvm.functions.Function1 footer, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onDismiss, ScreenCallback screenCallback, int i) {
        // Fields are assigned in constructor order, which is also the order invoke passes them to
        // screenBody. The field declaration order differs from it.
        this.modifier = modifier;
        this.state = changeUserDataUiState;
        this.enabled = z;
        this.colors = colors;
        this.items = list;
        this.itemContent = itemContent;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.subtitle = subtitle;
        this.footer = footer;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onLoaded = screenCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flags are always S.e_2.Y applied to the constant 1; this object keeps no caller flag
        // word.
        int changed = S.e_2.Y(1);
        // The second invoke argument is ignored.
        ScreenBodyHost.screenBody(this.modifier, this.state, this.enabled, this.colors, this.items, this.itemContent, this.leadingIcon, this.trailingIcon, this.subtitle, this.footer, this.onSelect, this.onDismiss, this.onLoaded, (androidx.compose.runtime.Composer) obj, changed);
        return kotlin.Unit.INSTANCE;
    }
}
