/*
 * Draws one step of a vertical stepper: a number or tick above a connector line in the step's
 * colour.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A numbered step (a tick once completed), with a line down to the next step unless it is the last. */
@Composable
fun StepIndicator(index: Int, isCompleted: Boolean, isLast: Boolean, color: Color) {
    Column {
        // index is zero-based, so index 0 shows 1.
        Text(if (isCompleted) "✓" else "${index + 1}", color = color)
        // weight(1f) stretches the connector over the Column's free height. The last step gets no
        // connector.
        if (!isLast) Spacer(Modifier.width(2.dp).weight(1f).background(color))
    }
}
