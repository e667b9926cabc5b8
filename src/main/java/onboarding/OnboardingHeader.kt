/*
 * Draws a header row: a text naming the button for the given action, followed by the content's
 * title.
 */
package onboarding

import actions.HeaderAction
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import header.HeaderContent

@Composable
fun OnboardingHeader(modifier: Modifier, content: HeaderContent, action: HeaderAction) {
    Row(modifier) {
        // Any action other than Close shows as the back button.
        Text(if (action == HeaderAction.Close) "Close button" else "Back button")
        Text(content.title)
    }
}
