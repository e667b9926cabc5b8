/*
 * Draws a seek slider above two times formatted from milliseconds; the slider's value is the
 * progress fraction passed in.
 */
package player

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.SliderBar

/** The player's seek bar with the elapsed and total time; moving it reports the new fraction. */
@Composable
fun SelectionCards(modifier: Modifier, currentPosition: Long, totalDuration: Long, progress: Float, onSeek: (Float) -> Unit) {
    Column(modifier) {
        // The slider holds no state; the new progress must come back from the caller.
        SliderBar(value = progress, onValueChange = onSeek)
        Row {
            Text(minutes(currentPosition))
            Text(minutes(totalDuration))
        }
    }
}

/**
 * Example: 125000 ms gives 2:05; minutes aren't capped at 59, so 3600000 ms gives 60:00.
 */
private fun minutes(ms: Long) = "%d:%02d".format(ms / 60_000, ms / 1000 % 60)
