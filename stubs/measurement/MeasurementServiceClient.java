// Stand-in for the measurement client of the remote service.
package measurement;

import android.os.SystemClock;

public final class MeasurementServiceClient {
    public MeasurementServiceInterface service;
    public final MeasurementLogger logger = new MeasurementLogger();
    public final MeasurementStorage storage = new MeasurementStorage();
    public final MeasurementIdentity identity = new MeasurementIdentity();
    public final MeasurementUtils utils = new MeasurementUtils(null);
    public long idleSince;

    public MeasurementLogger logger() {
        return logger;
    }

    public MeasurementStorage getStorage() {
        return storage;
    }

    public MeasurementIdentity getIdentity() {
        return identity;
    }

    public MeasurementUtils getUtils() {
        return utils;
    }

    public void resetIdleTimer() {
        idleSince = SystemClock.elapsedRealtime();
    }
}
