// Minified name (R4.Z_2) of Sentry's Baggage: its sentry- entries, written as a header value.
package R4

class Z_2(val entries: Map<String, String>) {
    /**
     * Keys and values go out unencoded here, where Sentry's Baggage percent-encodes them.
     */
    fun toHeaderString(): String = entries.entries.joinToString(",") { "sentry-${it.key}=${it.value}" }
}
