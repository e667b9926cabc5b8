/*
 * Pairs message data with a composable that draws its text in the theme's error or onBackground
 * colour.
 */
package app.message

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A message to show, an error or not; without its own text the screen's is shown. */
data class MessageState(val isError: Boolean, val message: String?)

/** The message's text, in the error colour when it is one. */
@Composable
fun MessageContent(modifier: Modifier?, isError: Boolean, message: String) {
    /**
     * A null modifier falls back to Modifier.
     */
    Box(modifier ?: Modifier) {
        // message is non-null here, so a null MessageState message must be swapped for the
        // screen's text before this call.
        Text(message, color = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onBackground)
    }
}
