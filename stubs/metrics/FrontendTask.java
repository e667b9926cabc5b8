// Stand-in for the measurement worker task that reads all user properties into a reference.
package metrics;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class FrontendTask implements Runnable {
    public final MeasurementFrontend frontend;
    public final AtomicReference reference;
    public final int kind;

    public FrontendTask(MeasurementFrontend frontend, AtomicReference reference, int kind) {
        this.frontend = frontend;
        this.reference = reference;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (reference) {
            reference.set(new ArrayList(((MeasurementService) frontend.host).userAttributes));
            reference.notify();
        }
    }
}
