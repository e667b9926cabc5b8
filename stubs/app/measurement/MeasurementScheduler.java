// The measurement worker under the name the app receiver uses; joined to measurement.WorkScheduler.
package app.measurement;

import measurement.WorkScheduler;

public final class MeasurementScheduler extends WorkScheduler {
}
