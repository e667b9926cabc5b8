// Stand-in for the measurement service binder interface.
package measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface MeasurementServiceInterface {
    void setDefaultEventParameters(AppMetadata metadata, Bundle params) throws RemoteException;

    String getAppInstanceId(AppMetadata metadata) throws RemoteException;
}
