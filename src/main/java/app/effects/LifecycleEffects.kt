/*
 * Connects composable code to Android lifecycles. One entry forwards to the app's
 * ObserveLifecycle; the other registers an observer for as long as it stays composed.
 */
package app.effects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.components.ObserveLifecycle as observeLifecycle

object LifecycleEffects {
    /** ObserveLifecycle(observer) in its compiled form; [owner] is the LocalLifecycleOwner it reads itself. */
    @JvmStatic
    fun ObserveLifecycle(observer: LifecycleObserver, owner: LifecycleOwner, composer: Composer, changed: Int) = observeLifecycle(observer)

    /** Hands each lifecycle event of [owner] to [onEvent] while this is composed. */
    @JvmStatic
    fun OnLifecycleEvent(owner: LifecycleOwner, onEvent: (Any?, Any?) -> Any?, composer: Composer, changed: Int) {
        // Keyed on owner and onEvent, so a change to either one removes the old observer and
        // registers a new one.
        DisposableEffect(owner, onEvent) {
            val observer = LifecycleEventObserver { source, event -> onEvent(source, event) }
            owner.lifecycle.addObserver(observer)
            // Removing the observer on dispose stops events from reaching onEvent after the
            // composable leaves.
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
    }
}
