/*
 * Joins paired results. Failures pass straight through, while two successes merge into one Outcome
 * that is handed to a follow-up flow.
 */
package app.flow

import app.network.Failure
import app.network.Outcome
import app.network.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Each pair of results on to [transform] as one result, the pair of both values; a failed one is
 * emitted in its place, the first first.
 */
fun Flow<Pair<Result<*>, Result<*>>>.flatMapResult(transform: suspend (Outcome<Pair<*, *>>) -> Flow<Any?>): Flow<Any?> = flow {
    // Pairs are handled in order, and the transform's flow is fully collected before the next pair
    // is read.
    collect { (first, second) ->
        when {
            // When both results fail, only the first failure is emitted.
            first is Failure -> emit(first)
            second is Failure -> emit(second)
            else -> emitAll(transform(Outcome((first as Outcome).value to (second as Outcome).value)))
        }
    }
}
