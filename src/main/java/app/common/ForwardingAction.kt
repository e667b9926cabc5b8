/*
 * Routes a tapped lesson by its lock flag.
 */
package app.common

import app.learning.Lesson
import app.navigation.NavigationAction

/** A lesson's tap: a locked lesson leads to [onLocked] (the paywall), any other goes on to [onLesson]. */
class ForwardingAction(private val onLocked: () -> Unit, private val kind: Int, private val onLesson: NavigationAction) : (Lesson) -> Unit {
    override fun invoke(lesson: Lesson) {
        // A lesson reaches onLesson only when it is unlocked.
        if (lesson.isLocked) onLocked() else onLesson(lesson)
    }
}
