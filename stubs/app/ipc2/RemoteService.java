// Stand-in for media3's IMediaSession: the session calls a controller sends.
package app.ipc2;

import android.os.Bundle;
import android.os.RemoteException;

import app.common.BatchParcel;

/**
 * Only eight session calls are declared here, while media3's IMediaSession declares many more.
 */
public interface RemoteService {
    void sendItem(Object caller, int sequence, Bundle item, long startPositionMs) throws RemoteException;

    void sendItems(Object caller, int sequence, BatchParcel items, int startIndex, long startPositionMs) throws RemoteException;

    void prepare(Object caller, int sequence) throws RemoteException;

    void play(Object caller, int sequence) throws RemoteException;

    void pause(Object caller, int sequence) throws RemoteException;

    void stop(Object caller, int sequence) throws RemoteException;

    void seekToNext(Object caller, int sequence) throws RemoteException;

    void seekToPrevious(Object caller, int sequence) throws RemoteException;
}
