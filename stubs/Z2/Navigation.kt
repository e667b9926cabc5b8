// Minified and made-up names (package Z2) of AndroidX navigation's classes, joined to androidx.navigation, and the start-destination step.
package Z2

typealias m_2 = androidx.navigation.NavBackStackEntry
typealias NavDestination = androidx.navigation.NavDestination
typealias NavGraph = androidx.navigation.NavGraph
typealias NavGraphHolder = androidx.navigation.NavController
typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder

/** From a graph to its start destination; null for a plain destination (the step of NavGraph.findStartDestination). */
class StartDestinationStep private constructor() : (Any?) -> Any? {
    override fun invoke(destination: Any?): Any? {
        val graph = destination as? NavGraph ?: return null
        // This uses the start route, so a start set only by id gives null, while navigation steps
        // by startDestinationId.
        return graph.startDestinationRoute?.let { graph.findNode(it) }
    }

    companion object {
        @JvmField val INSTANCE = StartDestinationStep()
    }
}
