// Made-up name of kotlinx-coroutines' launch as the back gesture instance calls it: the block gets the launched job, and collects.
package app.coroutines

import app.session.ProgressFlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

object CoroutineUtils {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: (Job) -> ProgressFlowCollector, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { block(coroutineContext.job).collectState() }
}
