// Stand-in for the interpreter's base of built-in functions: process runs invoke.
package app.credentials;

import io.sentry.e1_2;

public abstract class BuiltinBase implements EventProcessor {
    public abstract ProcessedEvent invoke(e1_2 scope, ProcessedEvent... args);

    @Override
    public final ProcessedEvent process(e1_2 scope, ProcessedEvent... args) {
        return invoke(scope, args);
    }
}
