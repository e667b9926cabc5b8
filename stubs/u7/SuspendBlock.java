// Made-up name of the Kotlin coroutine suspend lambda (kotlin.coroutines.jvm.internal.SuspendLambda), which it extends.
package u7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
