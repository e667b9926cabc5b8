/*
 * Loading and message pieces: a placeholder row for a course item, and a snackbar in swapped theme
 * colours.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.shimmerAnimation

/** The course list's item slot while its course is not there yet: a loading row. */
@Composable
fun courseItemContent() {
    // Uses the shared shimmerAnimation, a full-width 72 dp grey row.
    shimmerAnimation()
}

/** The app's snackbar: the message on the inverse surface. */
@Composable
fun AppSnackbar(modifier: Modifier, message: String) {
    // onSurface as the background and surface as the text colour swap the usual pair, so the
    // snackbar stands apart from the screen.
    Box(modifier.background(MaterialTheme.colorScheme.onSurface)) {
        Text(message, color = MaterialTheme.colorScheme.surface)
    }
}
