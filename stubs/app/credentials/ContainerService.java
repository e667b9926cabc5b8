// Stand-in for the tag manager service binder interface.
package app.credentials;

import android.os.RemoteException;

public interface ContainerService {
    void loadContainer(String containerId, String version, String url, ContainerLoadCallback callback) throws RemoteException;
}
