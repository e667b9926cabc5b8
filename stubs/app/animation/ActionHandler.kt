// Stand-in for the library action DispatchTask's kind 22 runs.
package app.animation

fun interface ActionHandler {
    fun invoke()
}
