package analytics

/** The analytics event under the name some callers import. */
typealias AnalyticsEvent = analytics.api.AnalyticsEvent
