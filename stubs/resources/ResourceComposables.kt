// Made-up name (resources.ResourceComposables) of the library composable that ComposeContentLambda's kind 0 restarts: it composes its content.
package resources

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ResourceComposables {
    @JvmStatic
    fun draw(content: ComposableLambda, composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
