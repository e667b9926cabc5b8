/*
 * Supplies the empty-list placeholder content, which ignores its three arguments and draws an
 * empty box.
 */
package you

import androidx.compose.foundation.layout.Box
import composable.ComposableBlock

/** What an empty list shows in its place: nothing. */
object EmptyListContent {
    val content = ComposableBlock(0, { _: Any?, _: Any?, _: Any? -> Box(androidx.compose.ui.Modifier); Unit }, false)
}
