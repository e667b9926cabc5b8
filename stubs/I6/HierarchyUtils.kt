// Minified name (I6.HierarchyUtils) of navigation's NavDestination.hierarchy: the destination and its parents.
package I6

import androidx.navigation.NavDestination

object HierarchyUtils {
    @JvmStatic
    fun hierarchy(destination: NavDestination): Sequence<NavDestination> = generateSequence(destination) { it.parent }
}
