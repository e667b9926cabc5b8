package app.splash

import kotlinx.serialization.Serializable

@Serializable
data object SplashScreen

typealias SplashRoute = SplashScreen
