/*
 * Applies a network Result to the view model's current state. A Failure sets an error state. An
 * Outcome with a non-null value installs that value as the lesson list. An Outcome with a null
 * value calls onRetry, if set, and writes a state made entirely of false and null values. Unlike
 * QuizResultCoroutine, it reads the latest state through getState on every run and writes back
 * with setState instead of a callback.
 */
package app.quiz;

import app.ui.ScreenCallback;

import app.learning.LessonListState;

import E5.NoBranchMatchedException;

import app.network.Failure;
import app.network.Outcome;
import app.network.Result;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import u7.SuspendBlock;

import B7.ComposeLambda;

public final class QuizStateCoroutine extends SuspendBlock implements ComposeLambda
{
    public Object result;
    public final QuizViewModel viewModel;

    public QuizStateCoroutine(QuizViewModel quizViewModel, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = quizViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation)
    {
        QuizStateCoroutine coroutine = new QuizStateCoroutine(this.viewModel, continuation);
        coroutine.result = obj;
        return coroutine;
    }

    public final Object invokeSuspend(Object obj)
    {
        Object coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Result result = (Result) this.result;

        QuizUiState state;
        if(result instanceof Failure)
        {
            QuizViewModel viewModel = this.viewModel;
            // The arguments match the failure branch of the result mapper, but nothing is logged
            // here.
            state = QuizUiState.copy(viewModel.getState(), false, null, null, false, true, 7);
        }
        else
        {
            if (result instanceof Outcome) {
                Outcome a = (Outcome) result;
                if(a.value != null)
                {
                    QuizViewModel viewModel = this.viewModel;
                    QuizUiState quizUiState = viewModel.getState();
                    // The cast assumes that any non-null outcome value is a LessonListState; any
                    // other type throws ClassCastException and leaves the state unchanged.
                    state = QuizUiState.copy(quizUiState, false, (LessonListState) a.value, null, false, false, 20);
                }
                else
                {
                    ScreenCallback refreshCallback = this.viewModel.onRetry;
                    if(refreshCallback != null)
                    {
                        // onRetry runs before the new state is written, so it still sees the state
                        // from before this result.
                        refreshCallback.invoke();
                    }

                    // Every value passed is false or null, with mask 23.
                    state = QuizUiState.copy(this.viewModel.getState(), false, null, null, false, false, 23);
                }
            }
            else
            {
                throw new NoBranchMatchedException();
            }
        }

        // Every non-throwing branch ends here; a thrown NoBranchMatchedException leaves the state
        // untouched.
        this.viewModel.setState(state);
        return Unit.INSTANCE;
    }

    public final Object invoke(Object obj, Object obj2) {
        Result result = (Result) obj;
        return ((QuizStateCoroutine) create(result, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
