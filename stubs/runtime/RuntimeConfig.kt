// Stand-in name for the tag manager runtime configuration, which is app.details.FetchDetails.
package runtime

typealias RuntimeConfig = app.details.FetchDetails
