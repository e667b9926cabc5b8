/*
 * Coroutine step that hands a String to the view model's repository lookup and returns whatever
 * lookup returns. invoke copies itself with create to store the String in input, then runs
 * invokeSuspend at once with Unit.
 */
package auth.login;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewModelStringForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClientDependencies viewModel;
    /**
     * Set only by create. invoke casts its first argument to String, so a value of any other type
     * throws ClassCastException before create runs.
     */
    public Object input;

    public ViewModelStringForwarder(ClientDependencies clientDependencies, Continuation continuation) {
        super(2, continuation);
        this.viewModel = clientDependencies;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        ViewModelStringForwarder forwarder = new ViewModelStringForwarder(this.viewModel, continuation);
        forwarder.input = state;
        return forwarder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        String str = (String) this.input;
        // A null input is passed to lookup as is, and the lookup result is returned directly
        // rather than Unit.
        return this.viewModel.repository.lookup(str);
    }

    @Override
    public final Object invoke(Object phoneNumber, Object continuation) {
        return ((ViewModelStringForwarder) create((String) phoneNumber, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
