// Stand-in for the measurement library's app measurement API.
package metrics;

import android.os.Bundle;
import interceptors.EventInterceptor;
import java.util.List;
import java.util.Map;
import listeners.OnEventListener;

public interface MeasurementApi {
    String getCachedIdentifier();

    Map queryUserProperties(String origin, String name, boolean includeInternal);

    int getMaxEntries(String key);

    void beginExposure(String unitId);

    String getCurrentScreenClass();

    String getCurrentScreenName();

    void logEventAt(long timestamp, Bundle bundle, String origin, String name);

    void setConditionalUserProperty(Bundle bundle);

    String readCachedIdentifier();

    long generateId();

    void clearConditionalUserProperty(String origin, String name, Bundle bundle);

    List getConditionalUserProperties(String origin, String name);

    void registerOnEventListener(OnEventListener listener);

    void endExposure(String unitId);

    void setEventInterceptor(EventInterceptor interceptor);

    void logEvent(String origin, String name, Bundle bundle);
}
