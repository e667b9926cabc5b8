package app.common

import app.learning.Lesson
import app.navigation.NavigationAction

/** A lesson's tap: a locked lesson leads to [onLocked] (the paywall), any other goes on to [onLesson]. */
class ForwardingAction(private val onLocked: () -> Unit, private val kind: Int, private val onLesson: NavigationAction) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?): Any? =
        if ((item as Lesson).isLocked) onLocked() else (onLesson as (Any?) -> Any?)(item)
}
