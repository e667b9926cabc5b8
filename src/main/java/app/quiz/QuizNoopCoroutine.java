/*
 * Ignores its Outcome argument and always yields an empty flow.
 */
package app.quiz;

import app.network.Outcome;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import u7.SuspendBlock;

import B7.ComposeLambda;

public final class QuizNoopCoroutine extends SuspendBlock implements ComposeLambda {
    public QuizNoopCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The arity passed is fixed at 2, whatever value the creating instance received.
        return new QuizNoopCoroutine(2, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return FlowKt.emptyFlow();
    }

    public final Object invoke(Object obj, Object obj2) {
        Outcome outcome = (Outcome) obj;
        ((QuizNoopCoroutine) create(outcome, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // invokeSuspend runs only for its failure check; its result is discarded and a fresh empty
        // flow is returned here instead.
        return FlowKt.emptyFlow();
    }
}
