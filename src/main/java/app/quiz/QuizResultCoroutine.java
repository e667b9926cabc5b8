/*
 * Turns a network Result into a new QuizUiState derived from the state captured at construction,
 * then passes it to onStateChange. A Failure is logged with its code and message and mapped to an
 * error state. An Outcome holding a LessonDetailState or a LessonListState is mapped to a state
 * carrying that value. Any other shape throws NoBranchMatchedException and calls no callback.
 * invoke creates a fresh instance holding the result and runs it synchronously.
 */
package app.quiz;

import app.learning.LessonDetailState;
import app.learning.LessonListState;
import app.learning.LessonState;

import E5.NoBranchMatchedException;

import app.network.Failure;
import app.network.Outcome;
import app.network.Result;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import u7.SuspendBlock;

import B7.ComposeLambda;
import B7.ValueCallback;

public final class QuizResultCoroutine extends SuspendBlock implements ComposeLambda
{
    /**
     * Set by create; invokeSuspend reads it as the Result to map.
     */
    public Object result;
    /**
     * The base for every copy. Because it is fixed at construction, repeated runs derive from the
     * same snapshot, not from whatever state is newest.
     */
    public final QuizUiState state;
    public final ValueCallback onStateChange;

    public QuizResultCoroutine(QuizUiState quizUiState, ValueCallback callback, Continuation continuation) {
        super(2, continuation);
        this.state = quizUiState;
        this.onStateChange = callback;
    }

    public final Continuation create(Object obj, Continuation continuation) {

        QuizResultCoroutine coroutine;

        coroutine = new QuizResultCoroutine(this.state, this.onStateChange, continuation);
        coroutine.result = obj;

        return coroutine;
    }

    public final Object invokeSuspend(Object obj)
    {
        QuizUiState quizUiState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Result result = (Result) this.result;
        if(result instanceof Failure)
        {
            Failure result2 = (Failure) result;
            // Code and message are joined by a dash with two spaces after it; for example, code
            // 404 and message x log as "error: 404 -  x".
            io.sentry.android.core.s_2.s("APP", "error: " + result2.code + " -  " + result2.message);
            // The fifth value, true, is what sets this apart from the two Outcome branches, which
            // pass false there.
            quizUiState = QuizUiState.copy(this.state, false, null, null, false, true, 7);
        }
        else if (result instanceof Outcome) {

            Outcome result2 = (Outcome) result;
            LessonState lessonState = (LessonState) result2.value;

            if(lessonState instanceof LessonDetailState)
            {
                LessonDetailState result3 = (LessonDetailState) lessonState;
                // In the detail branch the first value is true, the detail goes in the third slot
                // and the list slot stays null.
                quizUiState = QuizUiState.copy(this.state, true, null, result3, false, false, 18);
            }
            else
            {
                if (!(lessonState instanceof LessonListState)) {
                    // Any other LessonState subtype is rejected here rather than ignored.
                    throw new NoBranchMatchedException();
                }
                LessonListState result3 = (LessonListState) lessonState;
                // In the list branch the list goes in the second slot and the first value is
                // false.
                quizUiState = QuizUiState.copy(this.state, false, result3, null, false, false, 20);
            }
        }
        else
        {
            throw new NoBranchMatchedException();
        }

        // Called exactly once for each result that maps successfully, after the branch has chosen
        // the state.
        this.onStateChange.invoke(quizUiState);
        return Unit.INSTANCE;
    }

    public final Object invoke(Object obj, Object obj2)
    {
        Result result = (Result) obj;
        return ((QuizResultCoroutine)this.create(result, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
