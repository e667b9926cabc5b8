/*
 * A single two-argument composable lambda. Its kind, fixed at construction, chooses one of three
 * screen calls. Each call receives the stored modifier, both arguments and both functions, cast to
 * the types that call expects. The composer and changed arguments are cast but not forwarded, and
 * the constructor's int j is not stored. If the stored values do not match the chosen kind, the
 * mismatch surfaces as a ClassCastException only when the lambda is invoked.
 */
package app.quiz;

import app.learning.LessonListState;
import app.login.QuestionItemKt;
import app.playback.TodayComposablesKt;
import app.playback.TodayUiState;
import app.screens.YouActionAdapter;

import androidx.compose.ui.Modifier;
import e0.ModifierCompanion;

import app.list.ListTabContentKt;

import B7.ClickCallback;
import B7.ComposeLambda;
import B7.ValueCallback;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;

import kotlin.Function;
import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

import java.util.List;

public final class QuizDispatchInvoker implements ComposeLambda
{
    public final int kind;

    /**
     * For any kind other than 0 this is cast to ModifierCompanion, so callers of those kinds must
     * pass that type.
     */
    public final Modifier owner;
    public final Object arg1, arg2;

    /**
     * Their expected types depend on kind: first is a composable lambda, a YouActionAdapter or a
     * plain one-argument function, and second is a ClickCallback or a YouActionAdapter.
     */
    public final Function first, second;

    public QuizDispatchInvoker(Modifier modifier, Object obj2, Object obj3, Function fn1, Function fn2, int j, int kind) {
        this.kind = kind;

        owner = modifier;

        arg1 = obj2;
        arg2 = obj3;

        first = fn1;
        second = fn2;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changed) {
        // 0 renders QuestionItem, 1 renders TodayContent, and any other value renders ListTabContent.
        switch (this.kind) {
            case 0:     {
                Composer composer = (Composer) composerRaw;
                ((Integer) changed).intValue();

                int i2 = ComposeUtils.updateChangedFlags(7);
                ComposeLambda composable1 = (ComposeLambda)this.first;
                ClickCallback function = (ClickCallback)this.second;

                // The order is crossed: arg2 supplies the String and arg1 the LessonListState, the
                // reverse of how they are stored.
                QuestionItemKt.QuestionItem(this.owner, (String) this.arg2, (LessonListState) this.arg1, (kotlin.jvm.functions.Function2) composable1, (kotlin.jvm.functions.Function0) function);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerRaw;
                ((Integer) changed).intValue();

                int i2 = ComposeUtils.updateChangedFlags(1);
                YouActionAdapter function1 = (YouActionAdapter)this.first;
                ClickCallback function2 = (ClickCallback)this.second;

                // Here arg1 supplies the padding and arg2 the UI state, and second becomes the
                // no-argument callback.
                TodayComposablesKt.TodayContent((ModifierCompanion) this.owner, (PaddingValues) this.arg1, (TodayUiState) this.arg2, (kotlin.jvm.functions.Function1) function1, (kotlin.jvm.functions.Function0) function2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerRaw;
                ((Integer) changed).intValue();

                int i2 = ComposeUtils.updateChangedFlags(1);
                YouActionAdapter function2 = (YouActionAdapter)this.second;

                // Unlike kind 1, first is passed as the one-argument callback and second as a
                // YouActionAdapter, with arg2 taken as the List of items.
                ListTabContentKt.ListTabContent((ModifierCompanion) this.owner, (PaddingValues) this.arg1, (List) this.arg2, (kotlin.jvm.functions.Function1) this.first, function2);
                return Unit.INSTANCE;
            }
        }
    }
}
