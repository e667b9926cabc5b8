/*
 * The paywall pager's two page bodies, written as overloads of row that are told apart by
 * parameter type.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.learning.Feedback
import app.subscription.ChoseSubscription

/** The pages of the paywall's pager: what the subscription gives, and what listeners say. */
object ComposableLambdas {
    /** The first page: how many people listen, and the programs. */
    @Composable
    fun row(uiState: ChoseSubscription) {
        Column {
            Text(uiState.userCount)
            // One title per program, in list order.
            uiState.programs.forEach { Text(it.title) }
        }
    }

    /** The second page: the listeners' feedback. */
    @Composable
    fun row(feedbacks: List<Feedback>) {
        Column {
            // Each feedback takes one line: the message, then timeAgo, joined by " · ".
            feedbacks.forEach { Text(it.message + " · " + it.timeAgo) }
        }
    }
}
