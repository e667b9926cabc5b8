// Stand-in for activity-compose's back gesture instance: the channel of its progress events and the
// job that hands them to the back block.
package M

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class ProgressScope(@JvmField val channel: Channel<Any?>, @JvmField val job: Job) {
    fun cancel() {
        channel.cancel(CancellationException("onBack cancelled"))
        job.cancel()
    }
}
