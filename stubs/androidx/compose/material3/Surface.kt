// Stand-in for Jetpack Compose material3's Surface: its content over a background colour.
package androidx.compose.material3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * No shape, elevation or content colour, unlike material3.
 */
@Composable
fun Surface(modifier: Modifier = Modifier, color: Color = MaterialTheme.colorScheme.surface, content: @Composable () -> Unit) =
    Box(modifier.background(color)) { content() }
