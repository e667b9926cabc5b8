package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** The app's own coroutine scope: work launched here outlives the screen that launched it. */
object ApplicationScope : CoroutineScope by MainScope()
