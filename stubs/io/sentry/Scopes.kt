// Stands in for Sentry's scope callbacks (G0_2 ScopeCallback, I0_2 the propagation context callback), its scope observers, sessions and transactions.
package io.sentry

import java.util.Date

interface G0_2 {
    fun g(timings: H0_2)
}

interface I0_2 {
    fun c(context: W5.LessonActionHandler)
}

/** Told of a scope's new trace. */
fun interface ScopeObserver {
    fun c(context: H1_2, scope: H0_2)
}

/** A session: t is its start time. */
class Session(@JvmField var t: Date? = null)

/** A transaction. */
class S_2(@JvmField val name: String)
