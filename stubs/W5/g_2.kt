// Minified name (W5.g_2) of Sentry's PropagationContext and SentryTraceHeader in one: b the trace id, c the span id, d the baggage (or sampled flag).
package W5

class g_2(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val kind: Int) {
    override fun toString() = "$b-$c" + if (d is Boolean) (if (d) "-1" else "-0") else ""
}
