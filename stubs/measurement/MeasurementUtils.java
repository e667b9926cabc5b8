// Stand-in for the measurement utils that answer a receiver.
package measurement;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.T_2;

public final class MeasurementUtils {
    public void returnString(String value, T_2 receiver) {
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        receiver.e(bundle);
    }
}
