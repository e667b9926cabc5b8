/*
 * Checks that the bottom navigation is single-top. The test builds a hand-made three-destination
 * graph on a bare controller and taps tabs through `AppNavigation` in mode 0. Five taps on three
 * different tabs must leave three back stack entries, with You on top.
 */
package app.home

import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.discover.DiscoverRoute
import app.today.TodayRoute
import app.you.YouRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The bottom navigation (mode 0): each tab opens its destination, a repeated tap stacks no copy.
@RunWith(RobolectricTestRunner::class)
class BottomNavigationTest {
    @Test
    fun tabsAreSingleTop() {
        val navController = NavHostController()
        // The graph is built by hand, so the test needs no `NavHost` or composition.
        navController.graph = NavGraph(null, null).also {
            NavGraphBuilder(it).apply {
                composable<TodayRoute> {}
                composable<DiscoverRoute> {}
                composable<YouRoute> {}
            }
        }
        // `AppNavigation` is invoked like a function with the tab to open.
        val tap = AppNavigation(navController, 0)
        tap(NavItem.TODAY)
        tap(NavItem.DISCOVER)
        tap(NavItem.DISCOVER)
        tap(NavItem.YOU)
        tap(NavItem.YOU)
        // If the repeated taps on Discover and You had each pushed an entry, the size would be
        // greater than 3.
        assertEquals(3, navController.currentBackStack.size)
        // The last tab tapped, You, is the current destination.
        assertEquals(YouRoute::class, navController.currentBackStackEntry!!.destination.routeClass)
    }
}
