// Minified name (io.sentry.android.core.H_2) of Sentry's app start tracking as a scope callback sees it: t the app start time, u whether it is set.
package io.sentry.android.core

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class H_2 {
    @JvmField val t = AtomicLong()
    @JvmField val u = AtomicBoolean()
}
