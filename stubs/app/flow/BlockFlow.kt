// Stands in for kotlinx-coroutines' internal SafeFlow: the cold flow that flow { } builds from a block.
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class BlockFlow<T>(block: suspend (FlowCollector<T>) -> Unit) : Flow<T> by flow({ block(this) }) {
    // Kind 1, flowOf(value): the flow of that one value.
    constructor(kind: Int, value: T) : this({ it.emit(value) })
}
