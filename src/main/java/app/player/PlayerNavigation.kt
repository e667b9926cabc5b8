/*
 * Both helpers push a fresh PlayerScreen route without single-top, so each call adds one more
 * player entry to the back stack.
 */
package app.player

import androidx.navigation.NavController
import app.ui.components.PlayerScreen
import app.ui.components.Session

typealias PlayerRoute = PlayerScreen

// With no session the player shows what is already playing.
fun NavController.openTheCurrentPlayerScreen() = navigate(PlayerScreen())

fun NavController.navigateToPlayerScreen(session: Session) = navigate(PlayerScreen(session))
