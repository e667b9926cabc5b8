/*
 * Composable lambda body that shows the close image from a fixed drawable id with a "Close button"
 * description, returning Unit whatever its arguments.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource

/** Kind 3: the header's close icon, inside its icon button. */
class HeaderLambda(val kind: Int, val scope: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Image(painterResource(2131165311), "Close button")
        return Unit
    }
}
