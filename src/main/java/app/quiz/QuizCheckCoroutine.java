/*
 * Maps an Outcome holding a LessonState to a flow. An empty state gives an empty flow; otherwise
 * the result is a HomeSuspendAdapter of kind 1 wrapping the same outcome. invoke builds a fresh
 * instance through create, stores the outcome in result, and runs invokeSuspend once without
 * suspending.
 */
package app.quiz;

import app.home.HomeSuspendAdapter;
import app.learning.LessonState;

import app.network.Outcome;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import u7.SuspendBlock;

import B7.ComposeLambda;

public final class QuizCheckCoroutine extends SuspendBlock implements ComposeLambda {
    public Object result;

    public QuizCheckCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        QuizCheckCoroutine coroutine = new QuizCheckCoroutine(2, continuation);
        coroutine.result = obj;
        return coroutine;
    }

    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result, before result is read.
        kotlin.ResultKt.throwOnFailure(obj);
        Outcome outcome = (Outcome) this.result;
        // The cast throws ClassCastException if the outcome value is not a LessonState.
        LessonState b = (LessonState) outcome.value;
        return b.isEmpty() ? FlowKt.emptyFlow() : new HomeSuspendAdapter(1, outcome);
    }

    public final Object invoke(Object obj, Object obj2) {
        Outcome outcome = (Outcome) obj;
        return ((QuizCheckCoroutine) create(outcome, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
