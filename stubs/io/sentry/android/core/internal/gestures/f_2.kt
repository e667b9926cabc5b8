// Minified name (io.sentry.android.core.internal.gestures.f_2) of Sentry's gesture listener: e is its active transaction.
package io.sentry.android.core.internal.gestures

class f_2 {
    @JvmField var e: Any? = null
}
