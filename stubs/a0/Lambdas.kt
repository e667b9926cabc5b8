// Minified names (package a0) of Jetpack Compose runtime's composable lambdas, joined to androidx.compose.runtime.internal.ComposableLambda.
package a0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

/** The composable lambda class under its minified name; every composable lambda is built as one. */
class a_2(key: Int, block: Any?, tracked: Boolean) : ComposableLambda(key, block, tracked)

object f_2 {
    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic fun b(key: Int, block: Any, composer: Composer): a_2 = rememberComposableLambda(key, true, block, composer) as a_2
}
