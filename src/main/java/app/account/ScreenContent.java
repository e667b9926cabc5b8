/*
 * Captures the confirmation UI state, the enabled flag, the sheet state and six callbacks, and
 * replays them into ComposeStateHolder.screenContent when invoked with a Composer. The flags are
 * derived from a constant on every call.
 */
package app.account;

import app.ui.ScreenCallback;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.material3.SheetState colors;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final ScreenCallback onLoaded;
    public final kotlin.jvm.functions.Function0 onNext;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final ConfirmUserDataChangeUiState state;

    public ScreenContent(androidx.compose.ui.Modifier modifier, ConfirmUserDataChangeUiState confirmUserDataChangeUiState, boolean z, androidx.compose.material3.SheetState colors, kotlin.jvm.functions.Function1 onCancel, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onNext, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onRetry, ScreenCallback onLoaded, int i) {
        // Assignment follows constructor order, which matches the argument order of screenContent
        // in invoke, not the order the fields are declared.
        this.modifier = modifier;
        this.state = confirmUserDataChangeUiState;
        this.enabled = z;
        this.colors = colors;
        this.onCancel = onCancel;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flags are always S.e_2.Y of the constant 1; the second invoke argument is not read.
        int changed = S.e_2.Y(1);
        ComposeStateHolder.screenContent(this.modifier, this.state, this.enabled, this.colors, this.onCancel, this.onBack, this.onNext, this.onDismiss, this.onRetry, this.onLoaded, (androidx.compose.runtime.Composer) obj, changed);
        return kotlin.Unit.INSTANCE;
    }
}
