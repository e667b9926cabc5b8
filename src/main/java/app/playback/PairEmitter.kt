package app.playback

import app.result.Failure
import app.result.Outcome
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

// Emits both values as a pair when both succeeded, otherwise a failure.
internal suspend fun PairEmitter(
    collector: FlowCollector<Result<Pair<Any, Any>>>,
    first: Result<Any>,
    second: Result<Any>
) {
    // Any non-Outcome on either side yields a Failure, so one failed source fails the whole pair.
    if (first is Outcome && second is Outcome) {
        collector.emit(Outcome(Pair(first.value, second.value)))
    } else {
        // The failure carries no code or message from either input.
        collector.emit(Failure(0, ""))
    }
}
