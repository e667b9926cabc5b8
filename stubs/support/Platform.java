// Stands in for Tink's platform helper: the Android API level it runs on.
package support;

import android.os.Build;

public final class Platform {
    public static final int androidVersion = Build.VERSION.SDK_INT;
}
