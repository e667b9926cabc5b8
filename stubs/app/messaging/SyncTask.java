// Stand-in for the messaging library's token sync task: fetches the registration token when the
// device is online; offline, its connectivity receiver runs it again once the network is back.
package app.messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

public final class SyncTask implements Runnable {
    public final FirebaseMessaging messaging;

    public SyncTask(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    public boolean isDeviceConnected() {
        ConnectivityManager manager = (ConnectivityManager) messaging.b.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        // Offline, this only returns; the messaging library's SyncTask registers a receiver to run
        // again once online.
        if (!isDeviceConnected()) {
            return;
        }
        messaging.blockingGetToken();
    }
}
