/*
 * Coroutine body that collects the player's media state as a read-only flow and hands each value
 * to PlayerStateAction; collectLatest drops unfinished handling when a newer state arrives.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import media.playback.MediaState

class HomeLoadLambda(private val vm: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val playbackState = vm.playerExecutor.mediaState
        HomeSuspendAdapter<MediaState>(0, playbackState.asStateFlow()).collectLatest(PlayerStateAction(vm))
    }
}
