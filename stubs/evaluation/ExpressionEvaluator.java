// Stand-in for the tag manager custom evaluator binder interface.
package evaluation;

import android.os.RemoteException;
import java.util.HashMap;

public interface ExpressionEvaluator {
    Object evaluateExpression(String value, HashMap args) throws RemoteException;
}
