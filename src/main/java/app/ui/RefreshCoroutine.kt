package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import lazylist.ListState
import app.quiz.ComposeUtil

/** Suspend block that runs the list scroll with the captured values. */
class RefreshCoroutine(
    val listState: ListState,
    val offset: Float,
    val duration: Long,
    completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scroll is suspended within this coroutine, so cancelling the scope stops the scroll.
        with(ComposeUtil) { listState.awaitIdle(offset, duration) }
    }
}
