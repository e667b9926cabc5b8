// Stand-in for the measurement app context holder.
package measurement;

import android.content.Context;

public final class MeasurementContext {
    public final Context context;

    public MeasurementContext(Context context) {
        this.context = context;
    }
}
