@file:JvmName("RatingComposables")

package app.rating

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import text.TextStyleSpec

/** One answer of the rating: its text, marked while selected, tappable while enabled. */
fun ratingOption(modifier: Modifier, enabled: Boolean, selected: Boolean, textStyle: TextStyleSpec?, text: String, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) {
    Text(if (selected) "● $text" else "○ $text", modifier.clickable(enabled = enabled) { onClick() })
}

/** The rating's heading, tappable while enabled. */
fun ratingHeader(modifier: Modifier, enabled: Boolean, textStyle: TextStyleSpec?, title: String, onClick: () -> Any?, composer: Composer, changed: Int) {
    Text(title, modifier.clickable(enabled = enabled) { onClick() }, style = MaterialTheme.typography.titleMedium)
}

/** Answer [index] (from 1) of the rating: its text, marked while checked, tappable while enabled. */
fun ratingBar(modifier: Modifier, enabled: Boolean, checked: Boolean, index: Int?, textStyle: TextStyleSpec?, text: String, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) {
    Text("${index ?: ""} " + (if (checked) "● $text" else "○ $text"), modifier.clickable(enabled = enabled) { onClick() })
}
