/*
 * A serializable navigation destination with no arguments, also reachable as SplashScreen.
 */
package app.splash

import kotlinx.serialization.Serializable

@Serializable
data object SplashRoute

typealias SplashScreen = SplashRoute
