// Made-up name of Jetpack Compose runtime's composable-lambda functions, each forwarding to the real one.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): a0.a_2 = rememberComposableLambda(key, true, block, composer) as a0.a_2
    @JvmStatic fun create(key: Int, block: Any, composer: Composer): a0.a_2 = rememberComposableLambda(key, true, block, composer) as a0.a_2
}
