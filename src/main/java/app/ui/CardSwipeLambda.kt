/*
 * Wraps a swipeable CardSwipeBox around card content: invoking it passes enabled and onClick to
 * the box and draws a DetailCard inside the box's block.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.cards.CardSwipeBox

class CardSwipeLambda(
    val enabled: Boolean,
    val onClick: () -> Unit,
    val containerColor: Long,
    val contentColor: Long,
    val title: String,
    val subtitle: String,
    val detail: String,
) {
    @Composable
    operator fun invoke(receiver: Any?) {
        CardSwipeBox(null, enabled, onClick) {
            // Type 1 takes CardContentLambda's else branch; the box scope is passed as receiver
            // there but never read.
            CardContentLambda(1, containerColor, contentColor, title, subtitle, detail).invoke(this)
        }
    }
}
