/*
 * Composable lambda that captures the arguments for one of two screens and renders that screen
 * when invoked with a Composer. Kind 0 draws FormHelpers.CompactTextField, and kind 1 draws
 * LessonListComposables.Screen. The positional fields are reused across kinds with different
 * types, and invoke casts each field back to the type that its kind's constructor stored.
 */
package app.ui;

import app.quiz.QuizActionDispatcher;
import app.screens.YouActionAdapter;
import app.screens.YouUiState;
import app.theme.schemes.ColorKey;
import app.webview.LessonListComposables;
import kotlin.Unit;
import forms.FormHelpers;
import functions.ClickCallback;
import functions.ComposeLambda;
import functions.ValueCallback;
import input.FlowSink;
import input.FlowSource;
import java.io.Serializable;
import navigation.ListNavigator;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import scrolling.ListState;
import source.ItemSourceB;
import androidx.compose.ui.Modifier;

public final class FormAction implements ComposeLambda {
    public final int kind;
    public final Object firstArg;
    public final ValueCallback onClick;
    public final ValueCallback onDismiss;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Serializable fifthArg;
    public final Serializable sixthArg;
    public final Object seventhArg;
    public final Modifier scope;

    /**
     * Kind 0 stores label in fifthArg, hint in sixthArg and colorKey in seventhArg, an order that
     * differs from the parameter list; invoke reads them back in the order CompactTextField
     * expects.
     */
    public FormAction(Modifier scope, FlowSource flowSource, FlowSink flowSink, ItemSourceB itemSourceB, ListState listState, ValueCallback onClick, String label, ColorKey colorKey, String hint, ValueCallback onDismiss, int flags) {
        this.kind = 0;
        this.scope = scope;
        this.firstArg = flowSource;
        this.secondArg = flowSink;
        this.thirdArg = itemSourceB;
        this.fourthArg = listState;
        this.onClick = onClick;
        this.fifthArg = label;
        this.seventhArg = colorKey;
        this.sixthArg = hint;
        this.onDismiss = onDismiss;
    }

    /**
     * Kind 1 stores the three adapters in fourthArg, fifthArg and sixthArg and the ClickCallback
     * in seventhArg; the Serializable fields can take adapters only because YouActionAdapter is
     * assignable to Serializable.
     */
    public FormAction(Modifier scope, ListNavigator listNavigator, YouUiState youUiState, QuizActionDispatcher quizActionDispatcher, ValueCallback onClick, YouActionAdapter firstAdapter, YouActionAdapter secondAdapter, ValueCallback onDismiss, YouActionAdapter thirdAdapter, ClickCallback clickCallback, int flags) {
        this.kind = 1;
        this.scope = scope;
        this.firstArg = listNavigator;
        this.secondArg = youUiState;
        this.thirdArg = quizActionDispatcher;
        this.onClick = onClick;
        this.fourthArg = firstAdapter;
        this.fifthArg = secondAdapter;
        this.onDismiss = onDismiss;
        this.sixthArg = thirdAdapter;
        this.seventhArg = clickCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Neither kind uses a stored change word: kind 0 converts the constant 7 and kind 1
        // converts the constant 1.
        switch (this.kind) {
            case 0:
                int changed = ComposeUtils.updateChangedFlags(7);
                Serializable serializable = this.sixthArg;
                ValueCallback onDismiss = this.onDismiss;
                // sixthArg must hold a String here, while for kind 1 it holds an adapter, so a
                // kind that does not match its fields fails with ClassCastException.
                FormHelpers.CompactTextField(this.scope, (FlowSource) this.firstArg, (FlowSink) this.secondArg, (ItemSourceB) this.thirdArg, (ListState) this.fourthArg, this.onClick, (String) this.fifthArg, (ColorKey) this.seventhArg, (String) serializable, onDismiss, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = ComposeUtils.updateChangedFlags(1);
                LessonListComposables.Screen(this.scope, (ListNavigator) this.firstArg, (YouUiState) this.secondArg, (QuizActionDispatcher) this.thirdArg, this.onClick, (YouActionAdapter) this.fourthArg, (YouActionAdapter) this.fifthArg, this.onDismiss, (YouActionAdapter) this.sixthArg, (ClickCallback) this.seventhArg, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
