// Stand-in for the tag manager holder of a custom evaluator proxy.
package app.credentials;

import evaluation.ExpressionEvaluator;

public final class EvaluatorHost {
    public final Object expressionEvaluator;

    public EvaluatorHost(ExpressionEvaluator expressionEvaluator) {
        this.expressionEvaluator = expressionEvaluator;
    }
}
