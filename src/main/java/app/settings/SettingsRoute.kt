package app.settings

import kotlinx.serialization.Serializable

@Serializable
data object SettingsRoute

typealias SettingsScreen = SettingsRoute

fun androidx.navigation.NavController.navigateToSettingsScreen() = navigate(SettingsRoute)
