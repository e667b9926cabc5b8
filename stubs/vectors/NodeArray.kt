// Made-up name (vectors.NodeArray) of Jetpack Compose ui's MutableVectorWithMutationTracking: the children vector it wraps.
package vectors

import androidx.compose.runtime.collection.MutableVector

class NodeArray(val vector: MutableVector<*>)
