/*
 * Two tinted, clickable blocks for quiz screens. QuizTopBar is an icon beside a label in a row;
 * infoCard is a label over a description in a column. Both take colours as packed Long values and
 * pass the click through a ClickCallback.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import functions.ClickCallback

/** An icon and its label in the tint, on the background tint; a tap calls onClick. */
fun QuizTopBar(modifier: Modifier, tint: Long, backgroundTint: Long, painter: Painter, label: String, description: String, onClick: ClickCallback, composer: Composer, changed: Int) {
    // The background comes before clickable in the chain, so the tinted area and the tap area are
    // the same size.
    Row(modifier.background(Color(backgroundTint.toULong())).clickable { onClick() }) {
        // The description is the icon's accessibility text; only the label takes the tint.
        Image(painter, description)
        Text(label, color = Color(tint.toULong()))
    }
}

/** A card of a label over a description in the tint, on the background tint; a tap calls onClick. Its image and flags show no more. */
fun infoCard(modifier: Modifier, label: String, flags: Int, description: String, tint: Long, backgroundTint: Long, onClick: ClickCallback, image: ImageBitmap, composer: Composer, changed: Int) {
    Column(modifier.background(Color(backgroundTint.toULong())).clickable { onClick() }) {
        // Label and description share the tint; backgroundTint only colours the card behind them.
        Text(label, color = Color(tint.toULong()))
        Text(description, color = Color(tint.toULong()))
    }
}
