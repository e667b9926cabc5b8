/*
 * Pairs a read-only map of properties with a ValueHolder and renders both in toString.
 */
package app.credentials;

import app.ui.dispatch.StringFormatter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PropertyBundle {
    public final Map properties;
    public final ValueHolder pushAfterEvaluate;

    public PropertyBundle(HashMap properties, ValueHolder pushAfterEvaluate) {
        // unmodifiableMap wraps rather than copies, so later changes to the caller's HashMap still
        // show through.
        this.properties = Collections.unmodifiableMap(properties);
        this.pushAfterEvaluate = pushAfterEvaluate;
    }

    public final String toString() {
        return StringFormatter.concat("Properties: ", String.valueOf(this.properties), " pushAfterEvaluate: ", String.valueOf(this.pushAfterEvaluate));
    }
}
