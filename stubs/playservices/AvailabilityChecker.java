// Stand-in for play-services' GoogleApiAvailability: 0 when Play services of the version asked
// for are installed, 1 (missing) or 2 (update required) otherwise.
package playservices;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AvailabilityChecker {
    public static final AvailabilityChecker DEFAULT = new AvailabilityChecker();

    public int checkStatus(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            // This never reports a disabled or invalid package, which GoogleApiAvailability can.
            return info.getLongVersionCode() >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
