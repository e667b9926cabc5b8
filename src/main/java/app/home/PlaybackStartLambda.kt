/*
 * Coroutine body that starts timed playback: it requires a non-null start position, takes the
 * course repository from titleResolver, and runs TimestampRequestCoroutine as a flow builder,
 * discarding whatever it emits.
 */
package app.home

import app.billing.TimestampRequestCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class PlaybackStartLambda(
    private val vm: HomeViewModel,
    private val startPositionMs: Int?,
    private val playerIndex: Long,
    private val autoPlay: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val courseDetails = vm.titleResolver
        val position = startPositionMs!!
        val repository = courseDetails.courseRepository
        HomeSuspendAdapter(TimestampRequestCoroutine(playerIndex, position, autoPlay, repository)).collect()
    }
}
