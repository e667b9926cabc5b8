/*
 * Binder proxy that CredentialSavingClient.o creates for the credential-saving service; it passes
 * the binder, descriptor and version straight to BaseProxy.
 */
package credential.saving;

import android.os.IBinder;

public final class CredentialSavingServiceProxy extends BaseProxy {
    public CredentialSavingServiceProxy(IBinder binder, String name, int version) {
        super(binder, name, version);
    }
}
