/*
 * Clears the view model's token store, then calls its onDismiss callback if one is set, and
 * returns Unit. create keeps only the view model and drops the FlowCollector, so every run
 * performs the same two steps without suspending.
 */
package app.quiz;

import tokens.TokenAccess;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import u7.SuspendBlock;

import B7.ComposeLambda;

import kotlinx.coroutines.flow.FlowCollector;

public final class QuizClearCoroutine extends SuspendBlock implements ComposeLambda {
    public final QuizViewModel viewModel;

    public QuizClearCoroutine(QuizViewModel quizViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = quizViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new QuizClearCoroutine(this.viewModel, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        QuizViewModel quizViewModel = this.viewModel;
        TokenAccess appContainer = quizViewModel.analytics;
        // The store is cleared before the callback runs, so anything the callback triggers already
        // sees an emptied store.
        appContainer.tokenStore.clear();
        kotlin.jvm.functions.Function0 quizActionDispatcher = quizViewModel.onDismiss;
        // onCleared sets onDismiss to null, so after the view model is cleared only the clearing
        // step runs.
        if (quizActionDispatcher != null) {
            quizActionDispatcher.invoke();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Object obj, Object obj2) {
        FlowCollector flowCollector = (FlowCollector) obj;
        return ((QuizClearCoroutine) create(flowCollector, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
