/*
 * A full-screen wait view: a spinner with its caption below, stacked in a column under the
 * caller's modifier.
 */
package app.quiz

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ProgressViews {
    /** A progress indicator over [modifier] with [text] under it, in its compiled form; the two nulls are left at their defaults. */
    @JvmStatic
    @Composable
    fun fullScreenProgress(modifier: Modifier, first: Any?, second: Any?, text: String, composer: Composer, changed: Int) {
        Column(modifier) {
            // The indicator gets no progress value, so it spins until the caller stops composing
            // it.
            CircularProgressIndicator()
            Text(text)
        }
    }
}
