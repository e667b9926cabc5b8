package app.measurement;

import metrics.MeasurementApi;

import java.util.Map;

/**
 * Base class for app measurement APIs.
 */
public abstract class AppMeasurementBase implements MeasurementApi {
    /**
     * Gets all user properties.
     *
     * @return a map of all user attribute names to values
     */
    public abstract Map getUserProperties();
}
