/*
 * Packs the arguments for one of six composable screens into a single Function2, so the screen can
 * be invoked later with a composer and an int. The tag set by the constructor selects the branch
 * of invoke. Each branch casts the four Object fields and fifthArg back to its target's parameter
 * types and forwards them with the composer and a value derived from changed. Each constructor
 * stores its arguments in its own field order, so a caller must pair a tag with the constructor
 * whose layout matches that branch's casts, or the casts fail with ClassCastException.
 */
package auth.login;

import app.billing.BillingChannel;
import app.list.ListTabContentKt;
import app.paywall.PaywallScreenKt;
import app.playback.SuccessState;
import app.playback.TodayComposablesKt;
import app.purchase.PurchaseScreenKt;
import app.purchase.ScreenCallback;
import app.screens.YouActionAdapter;
import app.subscription.ChoseSubscription;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import programdetail.ErrorMapper;
import programdetail.ProgramDetailUiState;
import androidx.compose.foundation.layout.PaddingValues;

import java.util.List;

public final class ComposableAction implements Function2 {
    /**
     * Selects the branch of invoke: 0 to 4 each call one screen, and any other value falls through
     * to the list content.
     */
    public final int tag;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Function fifthArg;
    /**
     * Never forwarded as is: each branch sets bit 0 and passes the result through S.e_2.Y before
     * handing it to the screen.
     */
    public final int changed;

    /**
     * Always sets tag 3, the purchase branch, and stores the arguments in declaration order, which
     * is the layout the casts in case 3 expect.
     */
    public ComposableAction(ChoseSubscription screenState, BillingChannel channel, kotlin.jvm.functions.Function1 userManager, Function0 onFailure, ScreenCallback callback, int changed) {
        this.tag = 3;
        this.firstArg = screenState;
        this.secondArg = channel;
        this.thirdArg = userManager;
        this.fourthArg = onFailure;
        this.fifthArg = callback;
        this.changed = changed;
    }

    /**
     * The tag comes from the caller, and the function arguments cross over: onBack lands in
     * fifthArg and hasNextSub in thirdArg, the reverse of their parameter order. Branches 0, 1 and
     * 2 read a Modifier.Companion from firstArg, which fits this constructor.
     */
    public ComposableAction(androidx.compose.ui.Modifier.Companion modifier, Object viewModel, kotlin.jvm.functions.Function1 onBack, Function0 onForward, Function0 hasNextSub, int changed, int tag) {
        this.tag = tag;
        this.firstArg = modifier;
        this.secondArg = viewModel;
        this.fifthArg = onBack;
        this.fourthArg = onForward;
        this.thirdArg = hasNextSub;
        this.changed = changed;
    }

    /**
     * Uses the same crossed layout as the previous constructor: onSuccess goes to fourthArg and
     * onError to thirdArg. Branch 4 and the default read a full Modifier from firstArg; for
     * example, branch 4 reads fourthArg as the String and thirdArg as the SuccessState.
     */
    public ComposableAction(androidx.compose.ui.Modifier modifier, Object state, Object onSuccess, Object onError, Function screenState, int changed, int tag) {
        this.tag = tag;
        this.firstArg = modifier;
        this.secondArg = state;
        this.fourthArg = onSuccess;
        this.thirdArg = onError;
        this.fifthArg = screenState;
        this.changed = changed;
    }

    /**
     * composerIntValue is only checked with getClass(), which throws NullPointerException when it
     * is null; its value is not forwarded. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object composerIntValue) {
        switch (this.tag) {
            case 0:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) composerIntValue).getClass();
                // Bit 0 is forced on before the call: with changed = 6, S.e_2.Y receives 6 | 1 =
                // 7, and with changed = 7 it still receives 7.
                int changed1 = S.e_2.Y(this.changed | 1);
                Function0 ccb = (Function0) this.thirdArg;
                Function0 fifthCallback = (Function0) this.fifthArg;
                ComposeHelpers.AnimatedPanel((androidx.compose.ui.Modifier.Companion) this.firstArg, (LoginUiState) this.secondArg, (Function0) this.fourthArg, ccb, fifthCallback, composer2, changed1);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer detailComposer = (androidx.compose.runtime.Composer) composer;
                ((Integer) composerIntValue).getClass();
                int detailChanged = S.e_2.Y(this.changed | 1);
                YouActionAdapter youActionAdapter = (YouActionAdapter) this.fifthArg;
                Function0 detailBack = (Function0) this.fourthArg;
                Function0 ccb1 = (Function0) this.thirdArg;
                ErrorMapper.Content((androidx.compose.ui.Modifier.Companion) this.firstArg, (ProgramDetailUiState) this.secondArg, youActionAdapter, detailBack, ccb1, detailComposer, detailChanged);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer paywallComposer = (androidx.compose.runtime.Composer) composer;
                ((Integer) composerIntValue).getClass();
                int paywallChanged = S.e_2.Y(this.changed | 1);
                Function0 ccb2 = (Function0) this.fourthArg;
                Function0 ccb3 = (Function0) this.thirdArg;
                PaywallScreenKt.PaywallScreen((androidx.compose.ui.Modifier.Companion) this.firstArg, (ChoseSubscription) this.secondArg, (kotlin.jvm.functions.Function1) this.fifthArg, ccb2, ccb3, paywallComposer, paywallChanged);
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Integer) composerIntValue).getClass();
                int purchaseChanged = S.e_2.Y(this.changed | 1);
                BillingChannel channel = (BillingChannel) this.secondArg;
                ScreenCallback screenCallback = (ScreenCallback) this.fifthArg;
                PurchaseScreenKt.PurchaseScreen((ChoseSubscription) this.firstArg, channel, (kotlin.jvm.functions.Function1) this.thirdArg, (Function0) this.fourthArg, screenCallback, composer3, purchaseChanged);
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer todayComposer = (androidx.compose.runtime.Composer) composer;
                ((Integer) composerIntValue).getClass();
                int todayChanged = S.e_2.Y(this.changed | 1);
                YouActionAdapter youActionAdapter3 = (YouActionAdapter) this.fifthArg;
                TodayComposablesKt.TodaySection((androidx.compose.ui.Modifier) this.firstArg, (PaddingValues) this.secondArg, (String) this.fourthArg, (SuccessState) this.thirdArg, youActionAdapter3, todayComposer, todayChanged);
                return Unit.INSTANCE;
            // Reached for any tag outside 0 to 4, negative values included.
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composer;
                ((Integer) composerIntValue).getClass();
                int listChanged = S.e_2.Y(this.changed | 1);
                androidx.compose.ui.Modifier listModifier = (androidx.compose.ui.Modifier) this.firstArg;
                YouActionAdapter youActionAdapter2 = (YouActionAdapter) this.fifthArg;
                // fourthArg supplies the List and thirdArg the Function1, the reverse of the order
                // the third constructor named them in.
                ListTabContentKt.ListTabContent(listModifier, (PaddingValues) this.secondArg, (List) this.fourthArg, (kotlin.jvm.functions.Function1) this.thirdArg, youActionAdapter2);
                return Unit.INSTANCE;
        }
    }
}
