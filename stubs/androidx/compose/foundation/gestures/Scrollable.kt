// Stand-in for Jetpack Compose foundation's scrolling (androidx.compose.foundation.gestures): the scroll scope and
// the fling behaviour, which moves nothing here (no touch arrives).
package androidx.compose.foundation.gestures

import androidx.compose.runtime.Composable

interface ScrollScope {
    /** Scrolls by [pixels]; returns the distance consumed. */
    fun scrollBy(pixels: Float): Float
}

interface FlingBehavior {
    /** Continues a fling of [initialVelocity]; returns the velocity left. */
    suspend fun ScrollScope.performFling(initialVelocity: Float): Float
}

object ScrollableDefaults {
    /**
     * Returns 0 without scrolling; the library's default decays the velocity through scrollBy.
     */
    private val noFling = object : FlingBehavior {
        override suspend fun ScrollScope.performFling(initialVelocity: Float) = 0f
    }

    @Composable
    fun flingBehavior(): FlingBehavior = noFling
}

/** How a focused child is brought into view; the default keeps it where it is. */
interface BringIntoViewSpec
