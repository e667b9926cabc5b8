/*
 * Picks pending-intent flag bits: one fixed flag from API 31, none below.
 */
package common;

import android.os.Build;

public abstract class BuildFlags {
    public static final int pendingIntentFlags = (Build.VERSION.SDK_INT >= 31) ? 33554432 : 0;
}
