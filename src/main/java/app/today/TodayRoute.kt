package app.today

import kotlinx.serialization.Serializable

@Serializable
data object TodayScreen

typealias TodayRoute = TodayScreen
