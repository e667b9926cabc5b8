// Made-up name (strings.StringResolver) of Jetpack Compose ui's stringResource in its compiled form.
package strings

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object StringResolver {
    @JvmStatic fun resolve(id: Int, composer: Composer): String = stringResource(id)
}
