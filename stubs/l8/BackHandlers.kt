// Made-up name (l8.ViewModelHelpers.wrapContent) of activity-compose's PredictiveBackHandler in its
// compiled form: while enabled, a back press runs the block with the gesture's progress flow, which
// the stand-in dispatcher ends at once (it sends no progress events).
package l8

import M.ProgressScope
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.session.EnabledStateUpdater
import app.session.ProgressFlowCollector
import app.session.StateOwner
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object ViewModelHelpers {
    /**
     * composer and changed are ignored here; in compiled Compose code the composer holds the
     * remembered state and changed carries the skip flags.
     */
    @JvmStatic
    fun wrapContent(enabled: Boolean, onBack: suspend (Any) -> Unit, composer: Composer, changed: Int) {
        val currentOnBack = rememberUpdatedState(onBack)
        val scope = rememberCoroutineScope()
        val callback = remember { StateOwner(enabled) }
        callback.onStart = {
            lateinit var instance: ProgressScope
            val job = scope.launch(start = CoroutineStart.LAZY) {
                ProgressFlowCollector(callback, currentOnBack.value, instance).collectState()
            }
            instance = ProgressScope(Channel(Channel.BUFFERED), job)
            job.start()
            instance
        }
        SideEffect { EnabledStateUpdater(callback, enabled).update() }
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner, dispatcher) {
            dispatcher.addCallback(lifecycleOwner, callback)
            onDispose { callback.remove() }
        }
    }
}
