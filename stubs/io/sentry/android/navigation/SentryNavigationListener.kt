// Stand-in for Sentry's SentryNavigationListener: f is its active transaction.
package io.sentry.android.navigation

class SentryNavigationListener {
    @JvmField var f: Any? = null
}
