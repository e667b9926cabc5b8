// Stand-in for the tag manager custom evaluator.
package app.credentials;

import java.util.HashMap;

public interface Evaluator {
    Object evaluate(String value, HashMap args);
}
