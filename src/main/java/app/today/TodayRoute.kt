/*
 * A serializable navigation destination with no arguments, also reachable as TodayScreen.
 */
package app.today

import kotlinx.serialization.Serializable

@Serializable
data object TodayRoute

typealias TodayScreen = TodayRoute
