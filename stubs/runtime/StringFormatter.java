// Made-up name (runtime.StringFormatter) of R8's outlined string helper, joined to S.StringFormatter; report logs a message with a value.
package runtime;

import android.util.Log;

public class StringFormatter extends S.StringFormatter {
    public static void report(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
