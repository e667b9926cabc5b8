// Made-up name (M7.CoroutineUtils) of kotlinx.coroutines' top-level functions, each forwarding to the real one.
package M7;

import kotlin.coroutines.Continuation;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** delay(timeMillis), called with its continuation. */
    public static Object delay(long timeMillis, Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }

    /** A job's final value from its state: the state itself, as no box wraps it here. */
    public static Object unboxState(Object state) {
        return state;
    }

    /** launch(context, block) in [scope]; [defaults] marks a context left at its default. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int defaults) {
        return x_2.s(scope, context, block, defaults);
    }
}
