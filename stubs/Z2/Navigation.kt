// Minified and made-up names (package Z2) of AndroidX navigation's classes, joined to androidx.navigation.
package Z2

typealias m_2 = androidx.navigation.NavBackStackEntry
typealias NavDestination = androidx.navigation.NavDestination
typealias NavGraph = androidx.navigation.NavGraph
typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder
