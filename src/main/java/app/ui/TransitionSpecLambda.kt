/*
 * A transition spec that ignores its scope and returns the default fadeIn joined with the default
 * fadeOut as one ContentTransform.
 */
package app.ui

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** Kind 10: an opening block's switch fades the new content in as the old fades out. */
class TransitionSpecLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = fadeIn() togetherWith fadeOut()
}
