// Minified name (W5.g_2) of Sentry's PropagationContext and SentryTraceHeader in one: b the trace id, c the span id, d the baggage (or sampled flag).
package W5

class g_2(@JvmField val b: Any?, @JvmField var c: Any?, @JvmField var d: Any?, @JvmField val kind: Int) {
    override fun toString() = "$b-$c" + d.let { if (it is Boolean) (if (it) "-1" else "-0") else "" }

    // Other use: media3's ProgressiveMediaExtractor as its period releases it (c the extractor, d the input, both cleared).
}
