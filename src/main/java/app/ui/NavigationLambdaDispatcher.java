/*
 * A shared Function1 whose body depends on the kind fixed at construction. Kind 0 turns its
 * argument into text; every other kind returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas remembered by several composables; kind picks the body.
 */
public final class NavigationLambdaDispatcher implements Function1<Object, Object> {
    public final int kind;

    public NavigationLambdaDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * String.valueOf turns a null argument into "null" rather than throwing.
     */
    @Override
    public final Object invoke(Object value) {
        // Kind 0: a list item as its text, as SummaryCollector joins them.
        if (this.kind == 0) return String.valueOf(value);
        // Kind 4: a highlighted text's layout callback, which keeps nothing of the layout.
        return Unit.INSTANCE;
    }
}
