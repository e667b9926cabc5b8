/*
 * Declares the client telemetry feature at version 1 and an array listing it as the only feature.
 */
package common;

import feature.FeatureDescriptor;

public abstract class FeatureConstants {
    public static final FeatureDescriptor CLIENT_TELEMETRY_FEATURE =
            new FeatureDescriptor("CLIENT_TELEMETRY", 1L);

    public static final FeatureDescriptor[] features = new FeatureDescriptor[] {
            CLIENT_TELEMETRY_FEATURE
    };
}
