package app.opening

import androidx.navigation.NavController
import auth.login.OpeningScreen

typealias OpeningRoute = OpeningScreen

fun NavController.navigateToOpeningScreen() = navigate(OpeningScreen.INSTANCE)
