package analytics.api

/** One event with its parameters. */
data class AnalyticsEvent(val name: String, val params: Map<String, String>)
