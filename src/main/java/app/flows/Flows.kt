/*
 * Sequences two flows: every Outcome from the first one starts a fresh flow from next.
 */
package app.flows

import app.network.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Runs [first]; each success goes on to the flow [next] builds, and anything else is emitted as it
 * is.
 */
fun andThen(first: Flow<Any?>, next: suspend () -> Flow<Any?>): Flow<Any?> = flow {
    // Each success calls next again, so two successes collect two new flows.
    first.collect { if (it is Outcome<*>) emitAll(next()) else emit(it) }
}
