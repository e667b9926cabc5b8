// Minified facade (M7.x_2) of kotlinx.coroutines' launch, forwarding to it.
package M7;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class x_2 {
    private x_2() {
    }

    /** launch(context, block) in [scope]; [defaults] marks a context left at its default. */
    public static Job s(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext used = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
    }

    /** The marker of a completion still waiting for its children (COMPLETING_WAITING_CHILDREN). */
    public static final Object e = new Object();

    /** unboxState: the states the stand-in keeps are never boxed. */
    public static Object z(Object state) {
        return state;
    }
}
