/*
 * Packs nine different composable calls into one Function2: the integer $id picks which call to
 * make, and three untyped slots supply its arguments, with the Composer given at invoke time added
 * after them. The caller must pair each $id with slot values of the types that case casts to,
 * because the fields are plain Object and a mismatch shows up only as a ClassCastException when
 * invoke runs. Flag values are fixed per case rather than taken from the instance.
 */
package app.ui;

import animation.AnimationHelpers;
import app.account.AccountScreen;
import app.learning.LearningContext;
import app.login.LoginForm;
import app.subscription.ChoseSubscription;
import app.subscription.StringResources;
import callbacks.AccountCallbacks;
import components.FieldState;
import kotlin.Unit;
import fields.OutlinedTextFieldHelper;
import functions.Callback;
import functions.ClickCallback;
import kotlin.jvm.functions.Function2;
import layouts.LayoutHelpers;
import lessons.LessonBundle;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import navigation.ScreenCallback;
import profile.AccountData;
import progress.ProgressComposables;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;

import java.util.List;

public final class DispatchedContent implements Function2 {
    /**
     * Selector read by invoke; 0 to 7 name specific calls, and any other value runs accountPanel.
     */
    public final int $id;
    /**
     * First argument of the selected call; its real type depends on $id, for example a Modifier
     * for 0 and a LearningContext for 2.
     */
    public final Object $target;
    /**
     * Second argument slot; despite the name it is not this object but whatever the creator passed
     * as receiver.
     */
    public final Object $this;
    /**
     * Third argument slot, typed per case like the other two.
     */
    public final Object $value;

    public DispatchedContent(int changed, int id, Object target, Object receiver, Object value) {
        this.$id = id;
        this.$target = target;
        this.$this = receiver;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // No case breaks out of the switch; each returns Unit right after its call, so exactly one
        // target runs per invoke.
        switch (this.$id) {
            case 0:
                // Case 0 sends the constant 391 to ComposeUtils.updateChangedFlags and case 7
                // sends 7; every other case sends 1.
                OutlinedTextFieldHelper.outlinedSection((Modifier) this.$target, (FieldState) this.$this, (PaddingValues) this.$value, composer, ComposeUtils.updateChangedFlags(391));
                return Unit.INSTANCE;
            case 1:
                ProgressComposables.progressRow((ModifierCompanion) this.$target, (HomeComposables) this.$this, (Callback) this.$value, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                LoginForm.loginPanel((LearningContext) this.$target, (String) this.$this, (ClickCallback) this.$value, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                StringResources.subscriptionText((ModifierCompanion) this.$target, (ClickCallback) this.$this, (ScreenCallback) this.$value, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                // Case 4 casts $value to a raw List, so element types are not checked here.
                android.support.v4.media.session.b_2.c((Modifier) this.$target, (String) this.$this, (List) this.$value, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                AnimationHelpers.animatedContent((Modifier) this.$target, (ChoseSubscription) this.$this, (Callback) this.$value, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                LayoutHelpers.labeledItem((ModifierCompanion) this.$target, (LessonBundle) this.$this, (ClickCallback) this.$value, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                LayoutHelpers.listRow((Modifier) this.$target, (List) this.$this, (ClickCallback) this.$value, composer, ComposeUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                // Reached for every $id outside 0 to 7, negatives included.
                AccountScreen.accountPanel((ModifierCompanion) this.$target, (AccountData) this.$this, (AccountCallbacks) this.$value, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
