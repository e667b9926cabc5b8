/*
 * Draws a 310 dp high shimmering box with 16 dp rounded corners, shown in place of a course card.
 */
package app.skeleton

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.effects.shimmer

/** A course card while Discover loads. */
@Composable
fun CourseItemPlaceholder(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so its size and padding apply before the
    // fixed height.
    Box(modifier.height(310.dp).shimmer(false, RoundedCornerShape(16.dp)))
}
