// Stand-in for the measurement library's flag definitions that the app receiver reads.
package app.measurement;

import measurement.FeatureKey;

public final class MeasurementFlags {
    public static final FeatureKey TRIGGER_NOTIFICATIONS = FeatureKey.TRIGGER_NOTIFICATIONS;

    // The flags the measurement tasks read (R4.v_2).
    public static final FeatureKey O0 = FeatureKey.SESSION_END_BEFORE_TIMEOUT;
    public static final FeatureKey c1 = FeatureKey.REPORT_BACKGROUND;
    public static final FeatureKey h0 = FeatureKey.TRIGGER_URI_MAX_AGE;
}
