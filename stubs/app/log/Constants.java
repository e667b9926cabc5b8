// Stand-in for media3's Util as a session callback calls it: posting to a handler, and the sessions told a resumption ended.
package app.log;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class Constants {
    public static final List<Integer> notified = new ArrayList<>();

    public static synchronized void notifySession(int sessionId) {
        notified.add(sessionId);
    }

    public static boolean post(Handler handler, Runnable task) {
        return handler.post(task);
    }
}
