/*
 * A one-argument callback that passes its argument to route and returns route's result.
 */
package app.ui

/** The login form's completion (kind 4): the entered command handed on to the route. */
class CompletedCallback(private val kind: Int, private val route: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(command: Any?): Any? = route(command)
}
