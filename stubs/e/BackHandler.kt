// Minified names (package e) of activity-compose's PredictiveBackHandler parts: its callback, the effect that enables it,
// its restart lambda and the back-dispatcher owner local.
package e

import M.ProgressScope
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import app.util.ViewModelHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * The back callback: a press runs the block [e] on the scope [d] with the gesture's progress flow, which the stand-in
 * dispatcher ends at once (it sends no progress events); the block must collect it.
 */
class j_2(enabled: Boolean) : OnBackPressedCallback(enabled) {
    @JvmField var d: CoroutineScope? = null
    @JvmField var e: ((Any?, Any?) -> Any?)? = null
    @JvmField var instance: ProgressScope? = null

    /**
     * Only a finished press is handled here: with no handleOnBackCancelled override, a cancelled
     * gesture leaves any instance running, whereas activity-compose's callback cancels it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handleOnBackPressed() {
        val channel = Channel<Any?>(Channel.BUFFERED)
        val onBack = e as suspend (Any?) -> Any?
        val job = d!!.launch {
            var completed = false
            onBack(channel.consumeAsFlow().onCompletion { completed = true })
            check(completed) { "You must collect the progress flow" }
        }
        instance = ProgressScope(channel, job)
        channel.close()
    }
}

/** The effect keyed on enabled: disabling cancels a gesture under way; the callback takes the new state. */
fun k(callback: j_2, enabled: Boolean, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    if (!enabled && callback.isEnabled) callback.instance?.cancel()
    callback.isEnabled = enabled
}

/** Composes the back handler again with its arguments. */
class l_2(val enabled: Boolean, val onBack: (Any?, Any?) -> Any?, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ViewModelHelpers.handleBackPress(enabled, onBack, composer as Composer, androidx.compose.runtime.updateChangedFlags(this.changed or 1))
        return Unit
    }
}

object g_2 {
    @JvmStatic fun a(composer: Composer): OnBackPressedDispatcherOwner? = LocalOnBackPressedDispatcherOwner.current
}
