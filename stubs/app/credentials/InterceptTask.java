// Stand-in for the tag manager task that hands an intercepted event to its service.
package app.credentials;

import android.os.Bundle;

public final class InterceptTask implements Runnable {
    public final MeasurementInterceptorStub interceptor;
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;
    public final String rawOrigin;

    public InterceptTask(MeasurementInterceptorStub interceptor, String name, Bundle params, String origin, long timestamp, String rawOrigin, int kind) {
        this.interceptor = interceptor;
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
        this.rawOrigin = rawOrigin;
    }

    @Override
    public void run() {
        synchronized (interceptor.service.events) {
            interceptor.service.events.add(new Object[] {origin, name, params, timestamp});
        }
    }
}
