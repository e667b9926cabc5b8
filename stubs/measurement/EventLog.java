// Stand-in for the measurement library's log at one level: writes its parts to the platform log.
package measurement;

import android.util.Log;

import java.util.Arrays;

public final class EventLog {
    public final int priority;

    public EventLog(int priority) {
        this.priority = priority;
    }

    public void log(Object... parts) {
        Log.println(priority, "FA", Arrays.toString(parts));
    }
}
