@file:JvmName("RatingPanel")

package app.rating

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** [count] stars in the filled colour while [filled], else in the empty one, on the background colour. */
fun ratingStars(modifier: Modifier, count: Int, filled: Boolean, enabled: Boolean, filledColor: Long, emptyColor: Long, backgroundColor: Long, composer: Composer, changed: Int, changed1: Int) {
    Row(modifier.background(Color(backgroundColor.toULong()))) {
        repeat(count) { Text("★", color = Color((if (filled && enabled) filledColor else emptyColor).toULong())) }
    }
}

/** A gap of [width] by [height] dp in its colour. */
fun ratingSpacer(modifier: Modifier, width: Int, height: Int, color: Long, backgroundColor: Long, composer: Composer, changed: Int) {
    Box(modifier.size(width.dp, height.dp).background(Color(color.toULong())))
}
