// Stand-in for the analytics service connection.
package app.credentials;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ConnectionListener implements ServiceConnection {
    public final int kind;
    public final AnalyticsClient client;

    public ConnectionListener(int kind, AnalyticsClient client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        client.service = new AnalyticsServiceProxy(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
    }
}
