// Stand-in for the measurement logger with its level channels.
package metrics;

import android.util.Log;
import measurement.LogChannel;

public final class Logger {
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel error = new LogChannel(Log.ERROR);
}
