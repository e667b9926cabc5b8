// Stand-in for the measurement library's flag definitions that the app receiver reads.
package app.measurement;

import measurement.FeatureKey;

public final class MeasurementFlags {
    public static final FeatureKey TRIGGER_NOTIFICATIONS = FeatureKey.TRIGGER_NOTIFICATIONS;
}
