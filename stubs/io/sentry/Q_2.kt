// Stand-in for Sentry's event data holder (minified io.sentry.Q_2): extra values by key, set with C(value, key).
package io.sentry

class Q_2 {
    val extras = HashMap<String, Any?>()

    fun C(value: Any?, key: String) {
        extras[key] = value
    }

    // Its second use, a span: its ids; s says whether it is a no-op, g gives its sentry-trace header, x its baggage header.
    val traceId = io.sentry.protocol.t_2()
    val spanId = J1()

    /**
     * Always false, so this span is never a no-op, whereas Sentry's no-op span answers true.
     */
    fun s(): Boolean = false

    fun g(): W5.g_2 = W5.g_2(traceId, spanId, null, 21)

    fun x(thirdPartyHeaders: List<String>?): String =
        C1.t_2.a(R4.Z_2(mapOf("trace_id" to traceId.toString())), thirdPartyHeaders)
}
