/*
 * Coroutine body that joins the current items into a single string and hands it to onResult,
 * finishing without ever suspending.
 */
package app.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import functions.ComposeLambda;
import functions.ValueCallback;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SummaryCollector extends SuspendLambda implements ComposeLambda {
    public final ValueCallback onResult;
    public final SnapshotStateList items;

    public SummaryCollector(ValueCallback onResult, SnapshotStateList items, Continuation continuation) {
        super(2, continuation);
        this.onResult = onResult;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Returns a fresh instance sharing the same callback and list, so each launch starts from
        // a new coroutine state; value is ignored.
        return new SummaryCollector(this.onResult, this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        kotlin.jvm.functions.Function1 lambdaDispatcher = new NavigationLambdaDispatcher(0);
        // Joins with an empty separator, prefix and postfix and a limit of -1, so nothing is
        // truncated; each element first goes through NavigationLambdaDispatcher(0), so two
        // elements mapped to a and b give ab.
        this.onResult.invoke(CollectionsKt.joinToString(this.items, "", "", "", -1, "...", lambdaDispatcher));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the new instance directly with Unit, so onResult is called before invoke returns.
        SummaryCollector collector = (SummaryCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }
}
