// Stand-in for the measurement dynamite service and its context.
package com.google.android.gms.measurement.internal;

import measurement.MeasurementContext;

public final class AppMeasurementDynamiteService {
    public final MeasurementContext c;

    public AppMeasurementDynamiteService(MeasurementContext c) {
        this.c = c;
    }
}
