// Stand-in for kotlinx.coroutines' internal SafeCollector (minified Q7.G_2): the context a flow is collected in (collectContext).
package Q7

import kotlin.coroutines.CoroutineContext

class G_2(@JvmField val x: CoroutineContext)
