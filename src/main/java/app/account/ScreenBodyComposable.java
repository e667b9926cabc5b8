package app.account;

import app.ui.ScreenCallback;
import java.util.List;

/**
 * Holds every argument of screenBody so it can run again on recomposition.
 */
public final class ScreenBodyComposable implements B7.e_2 {
    public final e0.r_2 modifier;
    public final P.z1_2 colors;
    public final boolean enabled;
    public final B7.c_2 footer;
    public final B7.c_2 itemContent;
    public final List items;
    public final B7.c_2 leadingIcon;
    public final B7.a_2 onDismiss;
    public final ScreenCallback onLoaded;
    public final B7.a_2 onSelect;
    public final B7.c_2 subtitle;
    public final ChangeUserDataUiState state;
    public final B7.c_2 trailingIcon;

    /**
     * The trailing int is not kept; invoke always passes changed flags built from 1.
     */
    public ScreenBodyComposable(e0.r_2 modifier, ChangeUserDataUiState changeUserDataUiState, boolean z, P.z1_2 colors, List list, B7.c_2 itemContent, B7.c_2 leadingIcon, B7.c_2 trailingIcon, B7.c_2 subtitle, B7.c_2 footer, B7.a_2 onSelect, B7.a_2 onDismiss, ScreenCallback screenCallback, int i) {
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
        // Flag 1 makes screenBody recompose in full.
        int changed = S.e_2.Y(1);
        ScreenBodyHost.screenBody(this.modifier, this.state, this.enabled, this.colors, this.items, this.itemContent, this.leadingIcon, this.trailingIcon, this.subtitle, this.footer, this.onSelect, this.onDismiss, this.onLoaded, (S.q_2) obj, changed);
        return o7.A_2.a;
    }
}
