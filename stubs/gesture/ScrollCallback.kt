// Stand-in for Jetpack Compose foundation's scroll delta callback.
package gesture

fun interface ScrollCallback {
    fun onScroll(delta: Float): Float
}
