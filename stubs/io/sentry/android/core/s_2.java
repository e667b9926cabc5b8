// Stand-in for Sentry's logcat adapter (minified name).
package io.sentry.android.core;

import android.util.Log;

/**
 * Adds no breadcrumbs, unlike Sentry's logcat adapter; it only calls Log.
 */
public final class s_2 {
    public static void s(String tag, String message) {
        Log.w(tag, message);
    }

    public static void c(String tag, String message) {
        Log.e(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void t(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
