// Stands in for Sentry's Android logger.
package io.sentry.android.core

/**
 * Logs nothing, unlike Sentry's AndroidLogger, which writes to logcat.
 */
class K_2(kind: Int)
