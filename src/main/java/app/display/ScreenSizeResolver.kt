/*
 * Resolves a square size using the context's display metrics. Two resolvers are equal when their
 * contexts are equal.
 */
package app.display

import kotlin.coroutines.Continuation
import android.content.Context
import android.util.DisplayMetrics
import kotlin.math.max

class ScreenSizeResolver(
    val context: Context,
) : SizeResolver {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenSizeResolver) return false
        return context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }

    /**
     * Both sides take the larger display dimension, so the result is the same in either
     * orientation. For example, a 1080x2400 display gives 2400 by 2400. It returns at once without
     * suspending.
     */
    override fun resolve(request: Continuation<in app.display.Size>): Any {
        val displayMetrics: DisplayMetrics = this.context.resources.displayMetrics
        val max = max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val dimension = BinderStub(max)
        return Size(dimension, dimension)
    }
}
