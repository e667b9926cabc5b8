/*
 * Continuation that lets HomeViewModel.emit resume after it suspends. It stores the resumed value,
 * marks label, and calls emit again, passing itself as the continuation.
 */
package app.subscription;

import kotlin.coroutines.Continuation;
import app.home.HomeViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public Object result;
    /**
     * When invokeSuspend sets the high bit, emit can tell a resumption apart from a fresh call
     * that uses this object.
     */
    public int label;
    public final HomeViewModel owner;

    public ViewModelContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the resume flag before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
