// Stand-in for the tag manager interpreter's variable scope (minified name).
package io.sentry;

import app.credentials.ProcessedEvent;
import java.util.HashMap;

public final class e1_2 {
    public final HashMap<String, ProcessedEvent> variables = new HashMap<>();

    // Whether the variable is declared.
    public boolean N(String name) {
        return variables.containsKey(name);
    }

    // Stores a value under the name, declaring it when new.
    public void M(ProcessedEvent value, String name) {
        variables.put(name, value);
    }

    // Other use: a compat session's implementation, holding its controller.
    public Object u;

    // Other use: the owner of a measurement backgrounded event, holding its session lifecycle.
    public Object v;
}
