/*
 * Given a Failure, builds a new flow over the quizzes repository taken from the view model's timer
 * use cases: a PredicateMatchEmitter wrapped in a HomeSuspendAdapter. The failure itself is never
 * read; it exists only to satisfy create, which keeps just the view model.
 */
package app.quiz;

import app.billing.PredicateMatchEmitter;
import app.billing.QuizzesRepository;
import app.home.HomeSuspendAdapter;

import app.network.Failure;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import u7.SuspendBlock;

import B7.ComposeLambda;

public final class QuizFetchCoroutine extends SuspendBlock implements ComposeLambda {
    public final QuizViewModel viewModel;

    public QuizFetchCoroutine(QuizViewModel quizViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = quizViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new QuizFetchCoroutine(this.viewModel, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        QuizzesRepository quizzesRepository = this.viewModel.timer.quizzesRepository;
        // Calling getClass() throws NullPointerException if the repository is null, before the
        // emitter is built.
        quizzesRepository.getClass();
        return new HomeSuspendAdapter(new PredicateMatchEmitter(quizzesRepository, null));
    }

    public final Object invoke(Object obj, Object obj2) {
        Failure failure = (Failure) obj;
        return ((QuizFetchCoroutine) create(failure, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
