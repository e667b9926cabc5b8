// Minified names (package E0) of Jetpack Compose ui's ViewConfiguration and its composition local.
package E0

import androidx.compose.ui.platform.LocalViewConfiguration

typealias Dp = androidx.compose.ui.platform.ViewConfiguration

object WidgetsKt {
    @JvmField val viewConfigurationLocal = LocalViewConfiguration
}
