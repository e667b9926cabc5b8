package analytics.api

/** One event with its parameters. */
data class AnalyticsEvent @JvmOverloads constructor(val name: String, val params: Map<String, String> = emptyMap())
