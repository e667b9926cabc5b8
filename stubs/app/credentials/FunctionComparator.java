// Stand-in for the interpreter's sort comparator: undefined and holes sort last, the rest by the function's result.
package app.credentials;

import io.sentry.e1_2;
import java.util.Comparator;

public final class FunctionComparator implements Comparator<ProcessedEvent> {
    public final ReferenceValue function;
    public final int kind;
    public final e1_2 scope;

    public FunctionComparator(ReferenceValue function, int kind, e1_2 scope) {
        this.function = function;
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public int compare(ProcessedEvent a, ProcessedEvent b) {
        boolean aLast = a == null || a == Constants.UNDEFINED;
        boolean bLast = b == null || b == Constants.UNDEFINED;
        if (aLast || bLast) {
            return aLast == bLast ? 0 : aLast ? 1 : -1;
        }
        double order = Conversions.toNumber(function.target.process(scope, a, b));
        return order < 0 ? -1 : order > 0 ? 1 : 0;
    }
}
