// Stand-in for the tag manager service callback that completes a container load.
package app.credentials;

import android.os.RemoteException;

public final class ContainerLoadCallback {
    public final ServiceContainerLoader loader;

    public ContainerLoadCallback(ServiceContainerLoader loader) {
        this.loader = loader;
    }

    public void onContainerLoaded(String containerId, boolean success) throws RemoteException {
        loader.loadState = success ? 3 : 4;
    }
}
