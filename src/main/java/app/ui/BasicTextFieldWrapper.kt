/*
 * Frames a text field's inner content in a fixed 46 by 64 dp box, drawn with a 4 dp rounded border
 * in the given container color and with the content centred.
 */
package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class BasicTextFieldWrapper(
    val containerColor: Color
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // The border is drawn before the clip, and both use the same 8 dp corner shape, so the
        // content is cut to the rounded corners.
        Box(
            modifier = Modifier
                .size(46.dp, 64.dp)
                .border(4.dp, containerColor, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            // The inner field is drawn inside the box, so it takes the box's size limit and
            // centring.
            innerTextField()
        }
    }
}
