// Stand-in for Compose's mutableStateOf: a holder of one value.
package state;

import java.util.concurrent.atomic.AtomicReference;

public final class ComposeUtils {
    /**
     * The policy is ignored here; Compose's mutableStateOf uses it to decide whether a write
     * counts as a change.
     */
    public static AtomicReference<Object> stateOf(Object initialValue, EmptyState policy) {
        return new AtomicReference<>(initialValue);
    }
}
