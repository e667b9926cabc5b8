// Stand-in for a Play Billing envelope handler.
package app.billing2;

import callbacks.ResultCallback;
import io.sentry.android.core.cache.a_2;

public interface EnvelopeHandler {
    void handle(ResultCallback callback, a_2 envelope);
}
