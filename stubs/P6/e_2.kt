// Minified name (P6.e_2) of Jetpack Compose ui's stringResource in its compiled form, forwarding to it.
package P6

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object e_2 {
    @JvmStatic fun E(id: Int, composer: Composer): String = stringResource(id)

    @JvmStatic fun F(id: Int, formatArgs: Array<Any?>, composer: Composer): String = stringResource(id, *formatArgs.requireNoNulls())
}
