// Made-up name (app.compose.runtime.HashCombiner) of the compiled Compose pattern of a when branch: a replace group around a string resource, or around nothing before NoWhenBranchMatchedException.
package app.compose.runtime

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object HashCombiner {
    /** The string [id] read in its own replace group [key]. */
    fun stringInGroup(composer: Composer, key: Int, id: Int, resources: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = stringResource(id)
        composer.endReplaceGroup()
        return text
    }

    /** An empty replace group [key], then the exception of a when with no matching branch. */
    fun noBranch(composer: Composer, key: Int, unused: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
