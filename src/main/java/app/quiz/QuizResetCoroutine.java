/*
 * Resets by clearing the view model's token store, then calling onDismiss if it is non-null, and
 * returns Unit. create carries the view model forward and discards the FlowCollector, so the
 * collector never affects the outcome and nothing suspends.
 */
package app.quiz;

import tokens.TokenAccess;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import u7.SuspendBlock;

import B7.ComposeLambda;

import kotlinx.coroutines.flow.FlowCollector;

public final class QuizResetCoroutine extends SuspendBlock implements ComposeLambda {
    public final QuizViewModel viewModel;

    public QuizResetCoroutine(QuizViewModel quizViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = quizViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new QuizResetCoroutine(this.viewModel, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        QuizViewModel quizViewModel = this.viewModel;
        TokenAccess appContainer = quizViewModel.analytics;
        // Clearing comes first, so the dismiss callback and anything it starts run against an
        // already emptied store.
        appContainer.tokenStore.clear();
        kotlin.jvm.functions.Function0 quizActionDispatcher = quizViewModel.onDismiss;
        // The null check matters because onCleared nulls onDismiss; after that, a run still clears
        // the store but notifies no one.
        if (quizActionDispatcher != null) {
            quizActionDispatcher.invoke();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Object obj, Object obj2) {
        FlowCollector flowCollector = (FlowCollector) obj;
        return ((QuizResetCoroutine) create(flowCollector, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
