/*
 * Composable bodies shared through three preset instances, with the branch chosen by kind. Kinds 0
 * and 1 draw the same icon button, using a drawable id and the description "Back button". Kind 2
 * draws a text input whose two callbacks are NavigationLambdaDispatcher objects looked up in, or
 * handed to, the Composer. Each branch first checks the flag argument and may call K() instead of
 * drawing.
 */
package app.account;

import app.forms.InputFields;
import app.rating.UiUtilsKt;
import app.theme.schemes.ColorKey;
import app.ui.NavigationLambdaDispatcher;
import programdetail.ErrorMapper;

public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * backButtonIcon and backButtonIconAlt hold kinds 0 and 1, whose branches produce identical
     * content; topBarAction holds kind 2.
     */
    public static final ScreenLambda backButtonIcon = new ScreenLambda(0);
    public static final ScreenLambda backButtonIconAlt = new ScreenLambda(1);
    public static final ScreenLambda topBarAction = new ScreenLambda(2);
    public final int kind;

    public ScreenLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer p0 = (androidx.compose.runtime.Composer) obj;
                // Nothing changed and the composer may skip: leave the group as it is.
                if ((((Number) obj2).intValue() & 3) == 2 && p0.x()) {
                    p0.K();
                } else {
                    androidx.compose.ui.Modifier modifierPadding = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.h(androidx.compose.ui.Modifier.t, 40), 14, 12, 16, 12);
                    // The drawable id goes through painterFor with 0 and the Composer. The two
                    // trailing ints are forwarded to iconButton unchanged.
                    ErrorMapper.iconButton(UiUtilsKt.painterFor(2131165304, 0, p0), "Back button", modifierPadding, androidx.compose.ui.Alignment.x, null, 0.0f, null, p0, 3120, 112);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer p02 = (androidx.compose.runtime.Composer) obj;
                // The same flag and x() check as kind 0.
                if ((((Number) obj2).intValue() & 3) == 2 && p02.x()) {
                    p02.K();
                } else {
                    androidx.compose.ui.Modifier modifierPadding2 = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.h(androidx.compose.ui.Modifier.t, 40), 14, 12, 16, 12);
                    ErrorMapper.iconButton(UiUtilsKt.painterFor(2131165304, 0, p02), "Back button", modifierPadding2, androidx.compose.ui.Alignment.x, null, 0.0f, null, p02, 3120, 112);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer p03 = (androidx.compose.runtime.Composer) obj;
                // The same flag and x() check for the text-input branch.
                if ((((Number) obj2).intValue() & 3) == 2 && p03.x()) {
                    p03.K();
                } else {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // If G() yields Composer.Empty, a new NavigationLambdaDispatcher(8) is built
                    // and handed to Z; otherwise the object G() returned is reused as the
                    // callback.
                    Object onDone = p03.G();
                    S.S_2 empty = androidx.compose.runtime.Composer.Empty;
                    if (onDone == empty) {
                        onDone = new NavigationLambdaDispatcher(8);
                        p03.Z(onDone);
                    }
                    kotlin.jvm.functions.Function1 onDoneAction = (kotlin.jvm.functions.Function1) onDone;
                    // The dispatcher fills the second KeyboardActions slot; the other four slots
                    // are null.
                    androidx.compose.foundation.text.KeyboardActions keyboardActions = new androidx.compose.foundation.text.KeyboardActions(null, onDoneAction, null, null, null);
                    androidx.compose.foundation.text.KeyboardOptions imeOptions = new androidx.compose.foundation.text.KeyboardOptions(androidx.compose.ui.text.input.KeyboardType.Text, androidx.compose.ui.text.input.ImeAction.Go, null);
                    ColorKey error = ColorKey.Enable;
                    Object onCancel = p03.G();
                    // The same lookup-or-create step for the second callback, this time with
                    // NavigationLambdaDispatcher(9), which textInput receives as its eleventh
                    // argument.
                    if (onCancel == empty) {
                        onCancel = new NavigationLambdaDispatcher(9);
                        p03.Z(onCancel);
                    }
                    // "name" and an empty string are passed as fixed text arguments, and the three
                    // trailing ints are forwarded unchanged.
                    InputFields.textInput(modifier, keyboardActions, imeOptions, null, null, null, "name", false, error, "", (kotlin.jvm.functions.Function1) onCancel, null, null, p03, 907542534, 6, 6328);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
