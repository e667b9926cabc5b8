/*
 * Given an Outcome, builds a quiz-fetching flow. A DefaultFetchEmitter over the repository held in
 * the navigator's u_3 field is wrapped in a HomeSuspendAdapter, then chained with the navigator
 * and the constant 3 through ChainedFlow. The outcome serves only to satisfy create.
 */
package app.quiz;

import app.billing.DefaultFetchEmitter;
import app.billing.QuizzesRepository;
import app.home.HomeSuspendAdapter;

import app.network.Outcome;

import kotlin.Unit;

import P7.ChainedFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import u7.SuspendBlock;

import B7.ComposeLambda;

public final class QuizLoadCoroutine extends SuspendBlock implements ComposeLambda {
    public final QuizViewModel viewModel;

    public QuizLoadCoroutine(QuizViewModel quizViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = quizViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new QuizLoadCoroutine(this.viewModel, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        final io.sentry.internal.debugmeta.c_2 cVar = this.viewModel.navigator;
        // The cast throws ClassCastException if u_3 holds something other than a
        // QuizzesRepository. The getClass() call that follows throws if u_3 is null.
        final QuizzesRepository quizzesRepository = (QuizzesRepository) cVar.u_3;
        quizzesRepository.getClass();
        // The navigator object is handed to ChainedFlow as well as being the source of the
        // repository.
        return new ChainedFlow(new HomeSuspendAdapter(new DefaultFetchEmitter(quizzesRepository, null)), cVar, 3);
    }

    public final Object invoke(Object obj, Object obj2) {
        Outcome outcome = (Outcome) obj;
        return ((QuizLoadCoroutine) create(outcome, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
