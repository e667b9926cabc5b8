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
}
