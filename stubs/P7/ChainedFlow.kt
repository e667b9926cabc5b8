// Stand-in for a minified kotlinx.coroutines flow (package P7) that follows another flow, built with an owner and a kind
// that no caller explains: it forwards the flow it follows.
package P7

import kotlinx.coroutines.flow.Flow

class ChainedFlow<T>(flow: Flow<T>, owner: Any?, kind: Int) : Flow<T> by flow
