// Stand-in for the measurement service task that gets conditional user properties from the remote service.
package app.credentials;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.internal.measurement.T_2;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import measurement.ConfigSnapshot;
import measurement.MeasurementService;

public final class Recomposer implements Runnable {
    public final MeasurementService service;
    public final Object result;
    public final String first;
    public final String second;
    public final ConfigSnapshot config;
    public final int kind;

    public Recomposer(MeasurementService service, AtomicReference result, String first, String second, ConfigSnapshot config) {
        this(service, first, second, config, result, 0);
    }

    public Recomposer(MeasurementService service, String first, String second, ConfigSnapshot config, Object result, int kind) {
        this.service = service;
        this.result = result;
        this.first = first;
        this.second = second;
        this.config = config;
        this.kind = kind;
    }

    // Asks the service for the conditional user properties of origin and name: kind 0 sets the
    // reference and wakes its waiter, the others answer the receiver.
    @Override
    public void run() {
        ArrayList<Bundle> properties = new ArrayList<>();
        try {
            if (service.triggerService != null) {
                properties = service.triggerService.getConditionalUserProperties(first, second, config);
            } else {
                service.logger().errorLog.log("Failed to get conditional properties; not connected to service");
            }
        } catch (RemoteException e) {
            service.logger().errorLog.logValue(e, "Failed to get conditional properties; remote exception");
        }
        if (kind == 0) {
            AtomicReference reference = (AtomicReference) result;
            synchronized (reference) {
                reference.set(properties);
                reference.notify();
            }
        } else {
            Bundle answer = new Bundle();
            answer.putParcelableArrayList("r", properties);
            ((T_2) result).e(answer);
        }
    }
}
