/*
 * Adapts ViewModelHelpers.wrapContent into a (Composer, Int) function, passing the stored enabled
 * flag and content when invoked.
 */
package app.session

import androidx.compose.runtime.Composer
import l8.ViewModelHelpers

/**
 * Calls the content wrapper with the stored arguments.
 */
public class ContentWrapperLambda(
    private val enabled: Boolean,
    private val content: suspend (Any) -> Unit,
    flags: Int,
) : (Composer, Int) -> Unit {

    public override fun invoke(composer: Composer, changed: Int) {
        ViewModelHelpers.wrapContent(enabled, content, composer, 1)
    }
}
