// Made-up name of kotlinx-coroutines' Channel factory in its compiled form (capacity, default mask, overflow), handing on to it.
package app.ui.screens

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object OutlinedTextFieldHelper {
    @JvmStatic
    fun createChannel(capacity: Int, mask: Int, onBufferOverflow: BufferOverflow): Channel<Any?> = Channel(capacity, onBufferOverflow)
}
