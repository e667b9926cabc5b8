// Stand-in for the measurement service binder calls for trigger URIs, conditional properties and bundles.
package measurement;

import android.os.Bundle;
import android.os.RemoteException;
import java.util.ArrayList;

public interface TriggerService {
    Object getTriggerUris(ConfigSnapshot config, Bundle params) throws RemoteException;

    ArrayList<Bundle> getConditionalUserProperties(String origin, String name, ConfigSnapshot config) throws RemoteException;

    byte[] buildBundle(EventPayload event, String appId) throws RemoteException;
}
