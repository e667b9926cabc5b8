/*
 * Wraps the shown program for animated content; the lambda renders whichever program the animation
 * passes, not state.result, so outgoing and incoming programs each show their own title.
 */
package app.selection

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.learning.Program

/** The program a screen shows, animated in as it changes (keyed by the program's key). */
data class ResultState(val result: Program)

/** Shows the program the animation hands over ([kind] 0: its title). */
class ResultContentLambda(val kind: Int, val state: ResultState) : @Composable (AnimatedContentScope, Any?) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, result: Any?) {
        Text((result as Program).title)
    }
}
