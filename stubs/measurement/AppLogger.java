// Stand-in for the measurement library's logger (its levels, and app ids made safe to log).
package measurement;

import android.util.Log;

public final class AppLogger {
    public final EventLog errors = new EventLog(Log.ERROR);
    public final EventLog verbose = new EventLog(Log.VERBOSE);

    public static Object keyFor(String appId) {
        return appId == null ? null : "appId:" + appId;
    }
}
