/*
 * A nav-options lambda whose branch is picked by kind alone.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder
import auth.login.OpeningScreen

/**
 * The options of a sign-in move, picked by kind: the login screens open once (15, 16); the quiz
 * and the signed-in graph (17, 18, 26) drop the sign-in screens from the back stack.
 */
class NavItem(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        when (kind) {
            // Every kind except 15 and 16, not only 17, 18 and 26, pops up to OpeningScreen
            // inclusive.
            15, 16 -> options.launchSingleTop = true
            else -> options.popUpTo<OpeningScreen> { inclusive = true }
        }
    }
}
