// Stand-in for the tag manager container function: a tag, predicate or macro with its properties.
package app.credentials;

import java.util.Map;

public final class FunctionCall {
    public final Map properties;

    public FunctionCall(Map properties) {
        this.properties = properties;
    }
}
