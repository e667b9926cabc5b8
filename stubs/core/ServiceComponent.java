// Stand-in for the measurement component base: its host service, worker and log.
package core;

import measurement.MeasurementContext;
import measurement.ServiceHolder;
import metrics.Logger;
import metrics.MeasurementService;
import metrics.Scheduler;

public class ServiceComponent extends ServiceHolder {
    public final Object host;

    public ServiceComponent(MeasurementService host, MeasurementContext context) {
        super(context);
        this.host = host;
    }

    public Scheduler getWorker() {
        return ((MeasurementService) host).scheduler;
    }

    public Logger getLogger() {
        return ((MeasurementService) host).logger;
    }
}
