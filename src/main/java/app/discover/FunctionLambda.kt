/*
 * One function object whose behaviour is chosen by kind. Kind 0 looks up an item in a captured
 * list and returns null. Kind 1 builds a route from the captured value and a destination's
 * argument types. Kind 2 calls each captured listener with the value, and any other kind compares
 * the value with the captured one.
 */
package app.discover

import androidx.navigation.NavDestination
import androidx.navigation.NavType
import androidx.navigation.serialization.generateRouteWithArgs

class FunctionLambda(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Content type of a list item: the item is looked up and no type is reported.
                (captured as List<*>)[value as Int]
                null
            }
            // captured must be non-null here or the !! throws. Each argument's NavType comes from
            // the destination passed in, and a mismatched input throws ClassCastException.
            1 -> {
                val startDestination = value as NavDestination
                @Suppress("UNCHECKED_CAST")
                generateRouteWithArgs(
                    captured!!,
                    startDestination.arguments.mapValues { it.value.type } as Map<String, NavType<Any?>>,
                )
            }
            2 -> {
                val listeners = captured as List<*>
                for (index in 0 until listeners.size) {
                    @Suppress("UNCHECKED_CAST")
                    (listeners[index] as (Any?) -> Any?).invoke(value)
                }
                Unit
            }
            else -> value == captured
        }
    }
}
