/*
 * Draws the Discover screen's body for one target state inside the given padding: a spinner, one
 * title per section, or the message with a tappable retry label.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.discover.ContentState
import app.discover.ErrorState
import app.discover.LoadingState
import com.iamviva.app.R
import screen.ScreenState

/** Discover's content for each state: a spinner while loading, the section titles, or the error with a retry. */
class ScreenContentLambda(val padding: PaddingValues, val state: ScreenState, val onRetry: () -> Any?) :
    (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The state drawn is target cast to ScreenState, so a target of any other type throws
     * ClassCastException.
     */
    override fun invoke(scope: Any?, target: Any?, composer: Any?, changed: Any?): Any? {
        Column(Modifier.padding(padding)) {
            when (val shown = target as ScreenState) {
                LoadingState -> CircularProgressIndicator()
                is ContentState -> shown.sections.forEach { Text(it.title) }
                is ErrorState -> {
                    Text(shown.message)
                    // The retry label comes from string resources, so its wording follows the
                    // device locale.
                    Text(stringResource(R.string.try_again), Modifier.clickable { onRetry() })
                }
            }
        }
        // Returns Unit to satisfy the function type's Any? result.
        return Unit
    }
}
