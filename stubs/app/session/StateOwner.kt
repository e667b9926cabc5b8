// Stand-in for activity-compose's predictive back callback: the progress scope of the back gesture
// under way, how a gesture starts, and the listener told when it is enabled or disabled.
package app.session

import M.ProgressScope
import androidx.activity.OnBackPressedCallback

class StateOwner(enabled: Boolean) : OnBackPressedCallback(enabled) {
    @JvmField
    var progressScope: ProgressScope? = null

    @JvmField
    var onStart: (() -> ProgressScope)? = null

    @JvmField
    var onChanged: (() -> Unit)? = null

    // A press with no gesture under way starts one; the press ends it: its progress flow completes.
    override fun handleOnBackPressed() {
        val scope = progressScope ?: onStart?.invoke()
        scope?.channel?.close()
        progressScope = null
    }
}
