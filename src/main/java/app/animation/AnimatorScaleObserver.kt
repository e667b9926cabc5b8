/*
 * Turns each setting change into a Unit signal on a channel.
 */
package app.animation

import android.database.ContentObserver
import android.os.Handler
import kotlinx.coroutines.channels.Channel

/**
 * Signals on [changes] each time the observed animator duration scale setting changes.
 */
class AnimatorScaleObserver(private val changes: Channel<Unit>, handler: Handler?) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        // trySend never suspends; if the channel is full or closed, the signal is dropped.
        changes.trySend(Unit)
    }
}
