/*
 * A serializable Your program route and a NavController extension that navigates to it.
 */
package app.yourprogram

import kotlinx.serialization.Serializable

@Serializable
data object YourProgramRoute

typealias YourProgramScreen = YourProgramRoute

fun androidx.navigation.NavController.navigateToYourProgramScreen() = navigate(YourProgramRoute)
