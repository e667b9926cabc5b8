/*
 * Both open the one OpeningScreen instance; the logout variant also pops through LoggedGraph
 * inclusive, so back cannot reach it.
 */
package app.opening

import androidx.navigation.NavController
import auth.login.OpeningScreen

typealias OpeningRoute = OpeningScreen

fun NavController.navigateToOpeningScreen() = navigate(OpeningScreen.INSTANCE)

// After a log out the signed-in graph is dropped from the back stack.
fun NavController.navigateToOpeningScreenFromLogout() =
    navigate(OpeningScreen.INSTANCE) { popUpTo<app.logged.LoggedGraph> { inclusive = true } }
