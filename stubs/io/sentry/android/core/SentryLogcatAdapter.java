// Stand-in for Sentry's logcat adapter.
package io.sentry.android.core;

import android.util.Log;

/**
 * Adds no breadcrumbs, unlike Sentry's adapter; it only calls Log.
 */
public final class SentryLogcatAdapter {
    public static void c(String tag, String message) {
        Log.w(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
