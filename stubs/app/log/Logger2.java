// Stand-in for media3's Log: warnings written to Android's log.
package app.log;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
