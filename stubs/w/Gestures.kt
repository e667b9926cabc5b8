// Minified names (package w) of Jetpack Compose foundation's gesture pieces: drag events, the drag node's channel, scroll orientation, deltas, the scrolling logic and its holders.
package w

import androidx.compose.ui.Modifier
import kotlinx.coroutines.channels.SendChannel

interface Listener

/** The drag stopped, with its velocity packed in one long. */
class DragStopped(val velocity: Long)

/** The drag gesture node: the channel its drag events go to, while one is open. */
class LayoutRef : Modifier.Node() {
    var channel: SendChannel<Any?>? = null
}

enum class ScrollLayout { Vertical, Horizontal }

class ScrollDelta(val packedValue: Long)

class ScrollModel(val reverseDirection: Boolean, val orientation: ScrollLayout)

/** The scrolling logic: its orientation, state, overscroll effect and scope, and the source of the scroll under way. */
class ScrollConfig(
    val orientation: ScrollLayout,
    val scrollableState: Scrollable,
    val scrollScope: Scroller,
    val overscroll: Overscroll?
) {
    var source: Int = 0
    val performScroll: (Long) -> Long = { delta -> dispatchScroll(this, scrollScope, delta, source) }

    interface Scrollable {
        fun canScrollForward(): Boolean
        fun canScrollBackward(): Boolean
    }

    fun interface Scroller {
        /** Scrolls by [delta]; returns what was used. */
        fun scrollBy(delta: Long): Long
    }

    fun interface Overscroll {
        fun applyToScroll(delta: Long, source: Int, performScroll: (Long) -> Long): Long
    }

    companion object {
        @JvmStatic
        fun dispatchScroll(config: ScrollConfig, scope: Scroller, delta: Long, source: Int): Long {
            config.source = source
            return scope.scrollBy(delta)
        }
    }
}

class ScrollHolder(val config: ScrollConfig)
