/*
 * Shows an indeterminate spinner in a box that takes all the room its parent allows; a null
 * modifier becomes Modifier.
 */
package app.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A progress indicator over the whole screen. */
@Composable
fun FullScreenLoader(modifier: Modifier?) {
    Box((modifier ?: Modifier).fillMaxSize()) { CircularProgressIndicator() }
}
