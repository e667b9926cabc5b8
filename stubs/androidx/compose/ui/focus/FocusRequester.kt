// Stand-in for Jetpack Compose's FocusRequester: requesting focus makes this requester the focused one.
package androidx.compose.ui.focus

import steps.Step

class FocusRequester : Step {
    fun requestFocus() {
        // No attached-node check here; Compose throws for an unbound requester.
        focused = this
    }

    override fun execute() = requestFocus()

    /** Minified name of [requestFocus]. */
    fun b() = requestFocus()

    companion object {
        /** The requester that last took focus. */
        var focused: FocusRequester? = null

        /** The focus-move results: go on with the default move, or stop it. */
        @JvmField val DEFAULT = FocusRequester()
        @JvmField val CANCEL = FocusRequester()
    }
}
