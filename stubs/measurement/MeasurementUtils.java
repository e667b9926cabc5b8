// Stand-in for the measurement utils that answer a receiver.
package measurement;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.T_2;

public final class MeasurementUtils {
    public final Object delegate;

    public MeasurementUtils(MeasurementContext delegate) {
        this.delegate = delegate;
    }

    public void deliver(T_2 receiver, byte[] bytes) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("r", bytes);
        receiver.e(bundle);
    }

    public void returnString(String value, T_2 receiver) {
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        receiver.e(bundle);
    }
}
