/*
 * A floating player bar for the quiz, placed only while enabled. It takes its colours from the
 * FloatingPlayerSchema's packed colour values and routes four text taps to four separate
 * callbacks.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import app.quiz.QuizActionDispatcher
import app.theme.schemes.FloatingPlayerSchema
import functions.ClickCallback

/**
 * The floating player in its scheme's colours while [enabled]: the title (onClick), the subtitle (onLongClick), close
 * (onDismiss) and the retry action. Its image and [expanded] show no more.
 */
fun QuizFooter(image: ImageBitmap, scheme: FloatingPlayerSchema, title: String, subtitle: String, expanded: Boolean, enabled: Boolean,
               onClick: ClickCallback, onLongClick: ClickCallback, onDismiss: ClickCallback, retryAction: QuizActionDispatcher, composer: Composer, changed: Int) {
    // When disabled, nothing is placed at all; there is no greyed-out bar.
    if (enabled) Row(Modifier.background(Color(scheme.playerBackground.toULong()))) {
        // Each scheme colour is a Long holding a Compose Color's packed value, turned back through
        // toULong; a plain ARGB int here would give a different colour.
        Text(title, Modifier.clickable { onClick() }, color = Color(scheme.titleColor.toULong()))
        Text(subtitle, Modifier.clickable { onLongClick() }, color = Color(scheme.subtitleColor.toULong()))
        Text("Close", Modifier.background(Color(scheme.dismissBackground.toULong())).clickable { onDismiss() })
        // The retry text invokes retryAction with no argument.
        Text("Retry", Modifier.clickable { retryAction() })
    }
}
