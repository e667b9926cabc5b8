@file:JvmName("RatingComposables")

package app.rating

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import text.TextStyleSpec

/** One answer of the rating: its text, marked while selected, tappable while enabled. */
fun ratingOption(modifier: Modifier, enabled: Boolean, selected: Boolean, textStyle: TextStyleSpec?, text: String, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) {
    Text(if (selected) "● $text" else "○ $text", modifier.clickable(enabled = enabled) { onClick() })
}
