// Stand-in for media3's Log: warnings written to Android's log.
package app.log;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    // Minified name of error.
    public static void fail(String tag, String message, Throwable error) {
        error(tag, message, error);
    }
}
