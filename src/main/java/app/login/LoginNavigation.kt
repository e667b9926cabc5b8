/*
 * Navigation shortcuts that build a typed route, a LoginRoute for each login type or an OtpRoute
 * with the command, and navigate with default options.
 */
package app.login

import androidx.navigation.NavController
import com.iamviva.app.ui.feature.login.LoginUiState.LoginType

fun NavController.navigateToLoginWithEmailScreen() = navigate(LoginRoute(LoginType.Email))

fun NavController.navigateToLoginWithPhoneScreen() = navigate(LoginRoute(LoginType.PhoneNumber))

fun NavController.navigateToOtpScreen(loginCommand: LoginCommand) = navigate(OtpRoute(loginCommand))
