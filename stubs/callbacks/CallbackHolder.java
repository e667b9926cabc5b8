// Stand-in for a media browser subscription callback.
package callbacks;

import android.os.IBinder;

public final class CallbackHolder {
    public final IBinder binder;

    public CallbackHolder(IBinder binder) {
        this.binder = binder;
    }
}
