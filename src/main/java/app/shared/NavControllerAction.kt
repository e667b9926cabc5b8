/*
 * A reusable no-argument callback that pops the NavController's back stack by one entry each time
 * it is invoked.
 */
package app.shared

import androidx.navigation.NavController

/** A screen's way back: pops [navController]'s back stack ([kind] tells the callers apart). */
class NavControllerAction(private val kind: Int, private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
