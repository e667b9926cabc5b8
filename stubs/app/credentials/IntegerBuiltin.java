// Stand-in for the interpreter's number methods; operation 3 is toString.
package app.credentials;

import checks.Assert;
import io.sentry.e1_2;

public final class IntegerBuiltin extends BuiltinBase {
    public final int operation;

    public IntegerBuiltin(int operation) {
        this.operation = operation;
    }

    @Override
    public ProcessedEvent invoke(e1_2 scope, ProcessedEvent... args) {
        Assert.checkArgument(operation == 3 && args.length >= 1);
        return new StringValue(Conversions.toStr(args[0]));
    }
}
