// Stand-in for AndroidX activity (androidx.activity): the back-press dispatcher and its callbacks.
package androidx.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

abstract class OnBackPressedCallback(enabled: Boolean) {
    var isEnabled: Boolean = enabled
    internal val removers = ArrayList<() -> Unit>()

    abstract fun handleOnBackPressed()

    fun remove() {
        ArrayList(removers).forEach { it() }
        removers.clear()
    }
}

interface OnBackPressedDispatcherOwner : LifecycleOwner {
    val onBackPressedDispatcher: OnBackPressedDispatcher

    /** Minified name of [onBackPressedDispatcher]. */
    fun a(): OnBackPressedDispatcher = onBackPressedDispatcher
}

/** Hands a back press to the newest enabled callback, or to [fallback] when there is none. */
class OnBackPressedDispatcher(private val fallback: Runnable? = null) {
    private val callbacks = ArrayList<OnBackPressedCallback>()

    fun addCallback(callback: OnBackPressedCallback) {
        callbacks.add(callback)
        callback.removers.add { callbacks.remove(callback) }
    }

    /** Adds [callback] while [owner] is started; it is removed when the owner is destroyed. */
    fun addCallback(owner: LifecycleOwner, callback: OnBackPressedCallback) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        var added = false
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> if (!added) {
                    addCallback(callback)
                    added = true
                }
                Lifecycle.Event.ON_STOP -> if (added) {
                    callbacks.remove(callback)
                    added = false
                }
                Lifecycle.Event.ON_DESTROY -> callback.remove()
                else -> {}
            }
        }
        owner.lifecycle.addObserver(observer)
        callback.removers.add {
            owner.lifecycle.removeObserver(observer)
            callbacks.remove(callback)
        }
    }

    fun hasEnabledCallbacks(): Boolean = callbacks.any { it.isEnabled }

    fun onBackPressed() {
        val callback = callbacks.lastOrNull { it.isEnabled }
        if (callback != null) callback.handleOnBackPressed() else fallback?.run()
    }

    /** Minified name of [onBackPressed]. */
    fun e() = onBackPressed()
}
