/*
 * Holds the given click callback, cast to a Kotlin lambda.
 */
package app.wrapper

import callbacks.ClickCallback
import kotlin.jvm.internal.Lambda as m_2

class TaskHolder(callback: ClickCallback) {

    @JvmField
    val task: m_2<*> = callback as m_2<*>
}
