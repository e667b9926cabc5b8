// Stand-in for the tag manager container log and its shared resource parser.
package app.credentials;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;
import app.tagmanager.TagHelper;

public final class ContainerLog {
    static final String TAG = "GoogleTagManager";

    // The parser every ContainerLoader decodes fetched resources with.
    public static final TagHelper defaultDecoder = new TagHelper();

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warnWithCause(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    public static void errorWithCause(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    // Logs an error and, in a debuggable app, fails at once.
    public static void errorFor(Context context, String message) {
        Log.e(TAG, message);
        if (context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            throw new IllegalStateException(message);
        }
    }
}
