// Stand-in for media3's Util as far as the device's API level goes.
package app.network;

import android.os.Build;

public final class DeviceInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
