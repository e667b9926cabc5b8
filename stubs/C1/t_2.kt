// Minified name (C1.t_2) of Sentry's BaggageHeader: a builds the header from the baggage and the third-party headers, less their sentry- entries.
package C1

import R4.Z_2

object t_2 {
    @JvmStatic
    fun a(baggage: Z_2, thirdPartyHeaders: List<String>?): String {
        val others = thirdPartyHeaders.orEmpty().flatMap { it.split(",") }.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("sentry-") }
        return (others + baggage.toHeaderString()).filter { it.isNotEmpty() }.joinToString(",")
    }
}
