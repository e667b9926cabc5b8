// Stand-in for media3's analytics collector of a player, and the main-thread check (minified name).
package io.sentry.hints;

import android.os.Looper;

public final class i_2 {
    // Whether the caller is on the main thread.
    public static boolean x() {
        return Looper.getMainLooper().isCurrentThread();
    }
}
