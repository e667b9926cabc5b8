// Stand-in for the scrollable state DispatchTask's kind 2 builds lazily: its first index, offset and delta callback.
package scroll

import gesture.ScrollCallback

class ComposeLambda(var index: Int, var offset: Float, val onScroll: ScrollCallback) {
    fun dispatch(delta: Float): Float = onScroll.onScroll(delta).also { offset += it }
}
