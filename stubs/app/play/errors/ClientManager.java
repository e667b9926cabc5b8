// Stand-in for play-services' GoogleApiManager: its handler, and the activity callback that
// resolves connection failures for its clients.
package app.play.errors;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import playservices.ConnectionFailure;

public final class ClientManager {
    public static final Object LOCK = new Object();

    public final Handler handler;
    public ResolutionErrorCallback activeCallback;
    public final Set<Object> pendingKeys = new HashSet<>();

    public ClientManager(Looper looper) {
        this.handler = new Handler(looper);
    }

    /** Message 5 carries the failure, with the client id in arg1. */
    public void reportFailure(ConnectionFailure failure, int clientId) {
        handler.sendMessage(handler.obtainMessage(5, clientId, 0, failure));
    }

    public void register(ResolutionErrorCallback callback) {
        synchronized (LOCK) {
            if (activeCallback != callback) {
                activeCallback = callback;
                pendingKeys.clear();
            }
            pendingKeys.addAll(callback.pendingClients);
        }
    }
}
