/*
 * Holds three card composables that lay out text over a background and optionally react to taps. A
 * null modifier falls back to the empty Modifier.
 */
package app.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A card that can be swiped or tapped while enabled. */
@Composable
fun CardSwipeBox(modifier: Modifier?, enabled: Boolean, onClick: () -> Unit, content: @Composable BoxScope.() -> Unit) {
    // Only a tap is handled here. With enabled false, the clickable ignores taps but the content
    // still shows.
    Box((modifier ?: Modifier).clickable(enabled = enabled, onClick = onClick), content = content)
}

/** A card with a title, a subtitle and a detail line in its colours. */
@Composable
fun DetailCard(modifier: Modifier?, containerColor: Long, contentColor: Long, title: String, subtitle: String, detail: String) {
    // Color(Long) reads each Long as 0xAARRGGBB, so 0xFF000000 is opaque black. One content colour
    // serves all three lines.
    Column((modifier ?: Modifier).background(Color(containerColor))) {
        Text(title, color = Color(contentColor), style = MaterialTheme.typography.titleMedium)
        Text(subtitle, color = Color(contentColor))
        Text(detail, color = Color(contentColor), style = MaterialTheme.typography.bodySmall)
    }
}

/** A course's card in its palette colours: its title and lessons count; a tap opens it. */
@Composable
fun CourseCard(modifier: Modifier, backgroundColor: l0.u_2, textColor: l0.u_2, id: Int, title: String, lessonsCount: String, onClick: () -> Unit) {
    // background comes before clickable in the chain, so the tap area and its ripple cover the
    // coloured column. Both colours come from the palette values' color property.
    Column(modifier.background(backgroundColor.color).clickable(onClick = onClick)) {
        Text(title, color = textColor.color, style = MaterialTheme.typography.titleMedium)
        Text(lessonsCount, color = textColor.color)
    }
}
