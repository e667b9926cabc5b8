/*
 * Binder proxy that adds nothing to BaseProxy: its constructor passes the binder, interface name
 * and version to the superclass unchanged.
 */
package credential.saving;

import android.os.IBinder;

public final class CredentialSavingProxyL extends BaseProxy {
    public CredentialSavingProxyL(IBinder binder, String name, int version) {
        super(binder, name, version);
    }
}
