/*
 * Renders a DetailCard from the stored colours and three strings when invoked as a composable; the
 * type code picks a branch and the receiver argument is never read.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.cards.DetailCard

class CardContentLambda(
    val type: Int,
    val containerColor: Long,
    val contentColor: Long,
    val title: String,
    val subtitle: String,
    val detail: String
) {
    @Composable
    operator fun invoke(receiver: Any?) {
        // Both branches make the identical DetailCard call, so every type value draws the same
        // card.
        when (type) {
            // content of a Card
            0 -> DetailCard(null, containerColor, contentColor, title, subtitle, detail)
            // content of a CardSwipeBox
            else -> DetailCard(null, containerColor, contentColor, title, subtitle, detail)
        }
    }
}
