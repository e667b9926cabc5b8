// Made-up name (tracking.TrackingContext) of the app's analytics handler, analytics.api.AnalyticsHandler, joined to it.
package tracking

typealias TrackingContext = analytics.api.AnalyticsHandler
