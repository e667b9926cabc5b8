// Made-up names (package navigation) of AndroidX navigation's NavController, joined to androidx.navigation.NavController.
package navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions

typealias AppNavController = NavController

/** NavController under the name whose compiled navigate$default the callers use. */
interface AppNavigator {
    companion object {
        /** navigate(route, navOptions) in its compiled default-arguments form; the mask only marks defaults. */
        @JvmStatic fun navigate(navigator: AppNavigator, route: Any, navOptions: NavOptions?, mask: Int) =
            (navigator as NavController).navigate(route, navOptions)
    }
}

/** NavController under the name whose destination listener call is addDestinationListener. */
interface NavigationController {
    fun addDestinationListener(listener: NavController.OnDestinationChangedListener)
}
