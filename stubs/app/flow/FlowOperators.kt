// Made-up name (app.flow.FlowOperators) of kotlinx.coroutines' flow operators: flatMapMerge (merge), collect() (collect)
// and collect(action) (collectWith).
package app.flow

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapMerge

@OptIn(ExperimentalCoroutinesApi::class)
object FlowOperators {
    fun <T, R> merge(flow: Flow<T>, transform: suspend (T) -> Flow<R>): Flow<R> = flow.flatMapMerge { transform(it) }

    suspend fun collect(flow: Flow<*>) = flow.collect()

    suspend fun <T> collectWith(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
}
