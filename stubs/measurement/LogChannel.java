// Stand-in for a measurement log level channel; it records each line.
package measurement;

import android.util.Log;
import java.util.ArrayList;

public final class LogChannel {
    public final int priority;
    public final ArrayList<String> lines = new ArrayList<>();

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        lines.add(message);
        Log.println(priority, "FA", message);
    }

    public void logValue(Object value, String message) {
        log(message + ": " + value);
    }

    public void logValues(Object first, Object second, String message) {
        log(message + ": " + first + ", " + second);
    }

    // Minified names of log, logValue and logValues.
    public void d(String message) {
        log(message);
    }

    public void c(Object value, String message) {
        logValue(value, message);
    }

    public void b(Object first, Object second, String message) {
        logValues(first, second, message);
    }
}
