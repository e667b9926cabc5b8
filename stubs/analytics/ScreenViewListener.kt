// Made-up name (analytics.ScreenViewListener) of the app's screen-view destination listener, analytics.ScreenViewTracker, joined to it.
package analytics

typealias ScreenViewListener = ScreenViewTracker
