package app.animation

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the current animator duration scale each time the observer signals a change.
 * The observer stays registered only while collecting.
 */
class AnimatorScaleWatcher(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: AnimatorScaleObserver,
    private val changes: Channel<Unit>,
    private val context: Context,
) : suspend (FlowCollector<Float>) -> Unit {
    /**
     * Registration happens before the first receive so no change signalled after collection starts
     * is missed; the initial value is only emitted once the observer sends on the channel.
     */
    override suspend fun invoke(collector: FlowCollector<Float>) {
        resolver.registerContentObserver(uri, false, observer)
        try {
            for (change in changes) {
                collector.emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
            }
        } finally {
            // Runs on cancellation or a failed emit too, so the observer never outlives the
            // collector.
            resolver.unregisterContentObserver(observer)
        }
    }
}
