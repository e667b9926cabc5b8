/*
 * Draws Material3's indeterminate circular progress indicator with its default size and colour.
 */
package app.loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

/** The spinner shown while a step loads. */
@Composable
fun LoadingIndicator() {
    CircularProgressIndicator()
}
