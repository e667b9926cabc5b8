// Stand-in names for the tag manager fetch result and its resource, which are FetchResult and ActionScope.
package app.credentials

typealias LoadResult = FetchResult
typealias ResourceContainer = ActionScope
