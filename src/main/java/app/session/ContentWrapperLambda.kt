package app.session

import S.ComposeHost
import l8.ViewModelHelpers

/**
 * Calls the content wrapper with the stored arguments.
 */
public class ContentWrapperLambda(
    private val enabled: Boolean,
    private val content: suspend (Any) -> Unit,
    flags: Int,
) : (ComposeHost, Int) -> Unit {

    public override fun invoke(composer: ComposeHost, changed: Int) {
        // The flags passed at construction and the changed argument are both ignored. A fixed 1 is
        // passed in their place.
        ViewModelHelpers.wrapContent(enabled, content, composer, 1)
    }
}
