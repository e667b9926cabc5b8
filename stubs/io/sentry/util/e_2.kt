// Stand-in for Sentry's Platform (minified io.sentry.util.e_2): a tells whether this runs on Android.
package io.sentry.util

object e_2 {
    @JvmField val a = "The Android Project" == System.getProperty("java.vendor")
}
