// Stand-in for media3's controller-to-session task: one call on the remote session.
package app.ipc2;

import android.os.RemoteException;

public interface Transaction {
    void dispatch(RemoteService remoteService, int sequence) throws RemoteException;
}
