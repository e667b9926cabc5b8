/*
 * Wraps another MeasurementApi and forwards each call to it with the arguments unchanged, adding
 * no checks or state of its own. The one call that is more than a pass-through is
 * getUserProperties, which MeasurementApi does not declare. It is served through
 * queryUserProperties with no origin or name filter and internal properties included, so the
 * result depends entirely on how the delegate handles that query.
 */
package app.measurement;

import metrics.MeasurementApi;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import interceptors.EventInterceptor;
import listeners.OnEventListener;

public final class AppMeasurementForwarder extends AppMeasurementBase {
    /**
     * Stored as given without a null check, so a null delegate fails only on the first forwarded
     * call.
     */
    public final MeasurementApi delegate;

    public AppMeasurementForwarder(MeasurementApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String getCachedIdentifier() {
        return delegate.getCachedIdentifier();
    }

    @Override
    public final Map getUserProperties() {
        // Maps the no-argument form to queryUserProperties(null, null, true). With an
        // AppMeasurementAdapter as the delegate, this blocks up to 5000 ms and yields an empty map
        // on timeout or when called from the worker or main thread.
        return delegate.queryUserProperties(null, null, true);
    }

    @Override
    public final int getMaxEntries(String key) {
        return delegate.getMaxEntries(key);
    }

    @Override
    public final void beginExposure(String unitId) {
        delegate.beginExposure(unitId);
    }

    @Override
    public final String getCurrentScreenClass() {
        return delegate.getCurrentScreenClass();
    }

    @Override
    public final String getCurrentScreenName() {
        return delegate.getCurrentScreenName();
    }

    @Override
    public final void logEventAt(long timestamp, Bundle bundle, String origin, String name) {
        // Forwards the arguments in the delegate's order: timestamp, bundle, origin, then name.
        delegate.logEventAt(timestamp, bundle, origin, name);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        delegate.setConditionalUserProperty(bundle);
    }

    @Override
    public final String readCachedIdentifier() {
        return delegate.readCachedIdentifier();
    }

    @Override
    public final long generateId() {
        return delegate.generateId();
    }

    @Override
    public final void clearConditionalUserProperty(String origin, String name, Bundle bundle) {
        delegate.clearConditionalUserProperty(origin, name, bundle);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return delegate.getConditionalUserProperties(origin, name);
    }

    @Override
    public final void registerOnEventListener(OnEventListener listener) {
        delegate.registerOnEventListener(listener);
    }

    @Override
    public final void endExposure(String unitId) {
        delegate.endExposure(unitId);
    }

    @Override
    public final Map queryUserProperties(String origin, String name, boolean includeInternal) {
        return delegate.queryUserProperties(origin, name, includeInternal);
    }

    @Override
    public final void setEventInterceptor(EventInterceptor interceptor) {
        delegate.setEventInterceptor(interceptor);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        delegate.logEvent(origin, name, bundle);
    }
}
