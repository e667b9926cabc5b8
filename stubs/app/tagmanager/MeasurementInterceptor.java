// Stand-in for the tag manager measurement interceptor binder interface.
package app.tagmanager;

import android.os.Bundle;

public interface MeasurementInterceptor {
    void logEvent(long timestamp, Bundle params, String origin, String name);
}
