/*
 * Adapts an expression evaluator held by a host to the Evaluator interface, passing the expression
 * and arguments straight through.
 */
package app.credentials;

import android.os.RemoteException;

import evaluation.ExpressionEvaluator;

import java.util.HashMap;

public final class EvaluatorAdapter implements Evaluator {
    public final EvaluatorHost evaluator;

    public EvaluatorAdapter(EvaluatorHost evaluator) {
        this.evaluator = evaluator;
    }

    @Override
    public Object evaluate(String value, HashMap args) {
        try {
            return ((ExpressionEvaluator) this.evaluator.expressionEvaluator).evaluateExpression(value, args);
        } catch (RemoteException e) {
            String message = e.getMessage();
            Conversions.warn("Error calling customEvaluator proxy:" + message);
            return null;
        }
    }
}
