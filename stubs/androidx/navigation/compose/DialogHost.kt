// Stand-in for navigation-compose (androidx.navigation.compose): dialog destinations and the host that shows them.
package androidx.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import kotlinx.coroutines.flow.MutableStateFlow

/** The entries open on dialog destinations, topmost last. */
class DialogNavigator {
    class Destination(route: String?, val show: @Composable (NavBackStackEntry) -> Unit) : NavDestination(route, null)

    val backStack = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
}

/** Shows each open dialog entry's content over the screen, each with its entry as owner. */
@Composable
fun DialogHost(dialogNavigator: DialogNavigator) {
    // Draws each dialog in place with no Dialog window or dismiss handling; navigation shows each
    // in a Dialog whose dismissal pops it.
    dialogNavigator.backStack.collectAsState().value.forEach { entry ->
        key(entry.id) {
            CompositionLocalProvider(LocalViewModelStoreOwner provides entry, LocalLifecycleOwner provides entry) {
                (entry.destination as DialogNavigator.Destination).show(entry)
            }
        }
    }
}
