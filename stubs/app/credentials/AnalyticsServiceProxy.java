// Stand-in for the analytics service binder proxy.
package app.credentials;

import android.os.IBinder;
import credential.saving.BinderProxyBase;

public final class AnalyticsServiceProxy extends BinderProxyBase {
    public AnalyticsServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.analytics.internal.IAnalyticsService", 1);
    }
}
