/*
 * Draws one selectable plan card as a column of texts; the caller owns the selection and passes it
 * back as isSelected.
 */
package paywall

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A plan's card: its badge if any, title (marked when recommended or selected), trial, price and note; a tap selects it. */
@Composable
fun PremiumPlanOption(
    modifier: Modifier = Modifier,
    badgeText: String = "",
    isRecommended: Boolean,
    title: String,
    trialText: String,
    priceText: String,
    noteText: String,
    isSelected: Boolean,
    onSelected: () -> Unit
) {
    // The whole column is one click target; onSelected fires on every tap, even when the plan is
    // already selected.
    Column(modifier.clickable(onClick = onSelected)) {
        // An empty badge string, the default, draws no badge line.
        if (badgeText.isNotEmpty()) Text(badgeText, style = MaterialTheme.typography.labelLarge)
        // Example: the title Annual, selected and recommended, reads ✓ Annual ★; with neither flag
        // it reads just Annual.
        Text((if (isSelected) "✓ " else "") + title + (if (isRecommended) " ★" else ""), style = MaterialTheme.typography.titleMedium)
        Text(trialText)
        Text(priceText)
        Text(noteText, style = MaterialTheme.typography.bodySmall)
    }
}
