// Stand-in for the interpreter's default sort comparison: by string form.
package app.credentials;

import io.sentry.e1_2;

public final class DefaultFunction implements EventProcessor {
    public final int kind;

    public DefaultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public ProcessedEvent process(e1_2 scope, ProcessedEvent... args) {
        return new DoubleValue((double) Integer.signum(Conversions.toStr(args[0]).compareTo(Conversions.toStr(args[1]))));
    }
}
