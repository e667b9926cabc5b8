// Stand-in name for play-services' base binder proxy: the same class as BaseProxy.
package credential.saving;

import android.os.IBinder;

public class BinderProxyBase extends BaseProxy {
    public BinderProxyBase(IBinder remote, String descriptor, int version) {
        super(remote, descriptor, version);
    }
}
