// Stand-in for Sentry's logcat adapter.
package io.sentry.android.core;

import android.util.Log;

public final class SentryLogcatAdapter {
    public static void c(String tag, String message) {
        Log.w(tag, message);
    }
}
