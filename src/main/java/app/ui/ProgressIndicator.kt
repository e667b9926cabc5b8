/*
 * A quiz progress row: an optional back text, then a count of progress over total.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The quiz's progress bar: a back action where onBack is given, then progress of total. */
@Composable
fun ProgressIndicator(modifier: Modifier, progress: Int, total: Int, onBack: (() -> Unit)?) {
    Row(modifier) {
        // With onBack null, no back text is placed and the count moves to the start of the row.
        if (onBack != null) Text("Back", Modifier.clickable(onClick = onBack))
        // Shown as given: 3 and 10 read "3 / 10".
        Text("$progress / $total")
    }
}
