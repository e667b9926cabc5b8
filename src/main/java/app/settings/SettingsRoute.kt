package app.settings

import kotlinx.serialization.Serializable

@Serializable
data object SettingsScreen

typealias SettingsRoute = SettingsScreen
