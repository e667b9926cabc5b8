// Stands in for Sentry's navigation integration (NavHostController.withSentryObservableEffect): a breadcrumb per destination.
package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import androidx.navigation.NavHostController

/** The routes opened, oldest first, as Sentry would keep them as navigation breadcrumbs. */
val breadcrumbs = ArrayList<String>()

@Composable
fun NavHostController.lifecycle(): NavHostController {
    DisposableEffect(this) {
        // Only adds the route string to the local list and skips destinations without a route,
        // whereas Sentry's listener records a navigation breadcrumb through its own API.
        val listener = NavController.OnDestinationChangedListener { _, destination, _ -> destination.route?.let { breadcrumbs.add(it) } }
        addOnDestinationChangedListener(listener)
        onDispose { removeOnDestinationChangedListener(listener) }
    }
    return this
}
