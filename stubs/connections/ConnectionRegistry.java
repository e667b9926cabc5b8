// Stand-in for the Play services ConnectionTracker.
package connections;

import android.content.Context;
import android.content.ServiceConnection;

public final class ConnectionRegistry {
    public static final ConnectionRegistry instance = new ConnectionRegistry();

    public static ConnectionRegistry getInstance() {
        return instance;
    }

    public void unbind(Context context, ServiceConnection connection) {
        // Unregistered connections throw here; ConnectionTracker catches that.
        context.unbindService(connection);
    }
}
