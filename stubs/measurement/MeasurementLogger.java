// Stand-in for the measurement logger with its level channels.
package measurement;

import android.util.Log;

public final class MeasurementLogger {
    public final LogChannel verboseLog = new LogChannel(Log.VERBOSE);
    public final LogChannel debugLog = new LogChannel(Log.DEBUG);
    public final LogChannel infoLog = new LogChannel(Log.INFO);
    public final LogChannel warnLog = new LogChannel(Log.WARN);
    public final LogChannel errorLog = new LogChannel(Log.ERROR);
    // The names the app receiver reads the same channels under.
    public final LogChannel warn = warnLog;
    public final LogChannel verbose = verboseLog;

    // The names the measurement tasks read the channels under.
    public final LogChannel z = errorLog;
    public final LogChannel C = warnLog;
    public final LogChannel F = verboseLog;
    public final LogChannel G = debugLog;
    public final LogChannel H = verboseLog;
}
