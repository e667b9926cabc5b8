// Stand-in for activity-compose's predictive back callback: the progress scope of the back gesture
// under way, and the listener told when it is enabled or disabled.
package app.session

import M.ProgressScope
import androidx.activity.OnBackPressedCallback

class StateOwner(enabled: Boolean) : OnBackPressedCallback(enabled) {
    @JvmField
    var progressScope: ProgressScope? = null

    @JvmField
    var onChanged: (() -> Unit)? = null

    // The press ends the gesture: its progress flow completes.
    override fun handleOnBackPressed() {
        progressScope?.channel?.close()
    }
}
