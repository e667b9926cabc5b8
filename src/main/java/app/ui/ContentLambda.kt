/*
 * Stores every argument for a call to content and replays that call whenever the composer invokes
 * this object as a two-argument function.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

class ContentLambda(
    val modifier: Modifier,
    val tint: Color,
    val painter: Painter,
    val contentScale: ContentScale,
    val onAction: () -> Unit,
    val flags: Int,
    val extraFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored, and the flags passed on are rebuilt from the
        // stored flags with the lowest bit set.
        val changedFlags = updateChangedFlags(flags or 1)
        content(
            modifier,
            tint,
            painter,
            contentScale,
            onAction,
            composer,
            changedFlags,
            extraFlags
        )
    }
}
